/*
 * Makes each script class a plugin. Applying it constructs the script with the target project as
 * both arguments, which runs the script's init block.
 */
import org.gradle.api.Plugin
import org.gradle.api.Project

abstract class ScriptPlugin(private val script: (Project, Project) -> Any) : Plugin<Project> {
    override fun apply(target: Project) {
        script(target, target)
    }
}

class JvmPlugin : ScriptPlugin(::Jvm_gradle)

class KmpPlugin : ScriptPlugin(::Kmp_gradle)

class LintPlugin : ScriptPlugin(::Lint_gradle)

class PublishPlugin : ScriptPlugin(::Publish_gradle)
