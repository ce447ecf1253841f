/*
 * Applies maven-publish and, once the java plugin is present, publishes the java component as a
 * Maven publication named maven. withPlugin runs the action at once if java is already applied,
 * and otherwise runs it when java is applied.
 */
import org.gradle.api.Project
import org.gradle.api.publish.PublishingExtension
import org.gradle.api.publish.maven.MavenPublication
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript

public class Publish_gradle(target: Project, private val implicitReceiver: Project) : PrecompiledProjectScript(target) {
    init {
        plugins {
            id("maven-publish")
        }
        implicitReceiver.pluginManager.withPlugin("java") {
            implicitReceiver.extensions.getByType(PublishingExtension::class.java).publications
                .create("maven", MavenPublication::class.java) {
                    from(implicitReceiver.components.getByName("java"))
                }
        }
    }
}
