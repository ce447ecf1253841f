/*
 * Configures a Gradle project for Kotlin/JVM builds on Java 21. The init block applies the Kotlin
 * JVM, Dokka and Kover plugins and two more plugins by id, and adds Maven Central. It then passes
 * three stored lambdas to the kotlin, java and Test-task configuration calls. Finally it points
 * the javadoc jar at Dokka's HTML output and keeps that task's provider in `$$result`.
 */
import gradle.kotlin.dsl.accessors._9f6fcd3de9c8e5207e433786a98e05ea.java
import gradle.kotlin.dsl.accessors._9f6fcd3de9c8e5207e433786a98e05ea.kotlin
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.JavaVersion
import org.gradle.api.Project
import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.tasks.TaskProvider
import org.gradle.api.tasks.bundling.Jar
import org.gradle.api.tasks.testing.Test
import org.gradle.kotlin.dsl.apply
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.kotlin
import org.gradle.kotlin.dsl.named
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.repositories
import org.gradle.kotlin.dsl.withType
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

public class Jvm_gradle(target: Project, private val implicitReceiver: Project) : PrecompiledProjectScript(target) {
    /**
     * withJavadocJar registers the javadocJar task, so named("javadocJar") below depends on this
     * lambda having been applied first.
     */
    private val jvmJavaConfig : JavaPluginExtension.() -> Unit = {
        sourceCompatibility = JavaVersion.VERSION_21
        targetCompatibility = JavaVersion.VERSION_21

        withJavadocJar()
        withSourcesJar()
    }

    private val jvmKotlinConfig : KotlinJvmProjectExtension.() -> Unit = {
        jvmToolchain(21)
    }

    /**
     * Only compiled classes whose names end in Test run; any name with Browser before Test, e.g.
     * LoginBrowserTest, is skipped.
     */
    private val testTaskConfig : Test.() -> Unit = {
        useJUnitPlatform()
        include("**/*Test.class")
        exclude("**/*Browser*Test*.class")
    }

    public val `$$result`: TaskProvider<Jar>

    init {
        plugins {
            kotlin("jvm")
            id("org.jetbrains.dokka")
            id("org.jetbrains.kotlinx.kover")
        }
        apply(plugin = "com.eignex.publish")
        apply(plugin = "com.eignex.lint")
        implicitReceiver.repositories {
            mavenCentral()
        }
        implicitReceiver.kotlin(jvmKotlinConfig)
        implicitReceiver.java(jvmJavaConfig)
        implicitReceiver.dependencies {
            "testImplementation"(kotlin("test"))
        }
        // configureEach also reaches Test tasks registered after this line.
        implicitReceiver.tasks.withType<Test>().configureEach(testTaskConfig)

        // Javadoc jar is built from the Dokka HTML output
        `$$result` = implicitReceiver.tasks.named<Jar>("javadocJar") {
            // Dokka must finish before the jar collects its directory.
            dependsOn(implicitReceiver.tasks.named("dokkaGenerate"))
            // The directory is resolved lazily, so a relocated build directory is still honoured.
            from(implicitReceiver.layout.buildDirectory.dir("dokka/html"))
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Jvm_gradle::class.java, *args)
        }
    }
}
