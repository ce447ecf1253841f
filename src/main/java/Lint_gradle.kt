/*
 * Applies detekt and layers an optional root-level detekt.yml over the default rules. It then sets
 * every Detekt and baseline task to JVM target 21. Detekt tasks write the HTML report only.
 */
import gradle.kotlin.dsl.accessors._41cd15030a4bc7335ebfccf8c5d4ef8d.detekt
import io.gitlab.arturbosch.detekt.Detekt
import io.gitlab.arturbosch.detekt.DetektCreateBaselineTask
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.withType

public class Lint_gradle(target: Project, private val implicitReceiver: Project) : PrecompiledProjectScript(target) {
    init {
        plugins {
            id("io.gitlab.arturbosch.detekt")
        }
        implicitReceiver.detekt {
            // With this flag set, settings in the file override individual default rules instead
            // of replacing the whole default set. If the file is missing, the defaults alone
            // apply.
            buildUponDefaultConfig = true
            // Root detekt.yml is used only when present
            config.from(implicitReceiver.rootProject.files("detekt.yml").filter { it.exists() })
        }
        implicitReceiver.tasks.withType<Detekt>().configureEach {
            jvmTarget = "21"
            reports {
                html.required.set(true)
                xml.required.set(false)
                sarif.required.set(false)
                txt.required.set(false)
                md.required.set(false)
            }
        }

        // Baselines use the same JVM target as the check tasks, so both analyse the code
        // identically.
        implicitReceiver.tasks.withType<DetektCreateBaselineTask>().configureEach {
            jvmTarget = "21"
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Lint_gradle::class.java, *args)
        }
    }
}
