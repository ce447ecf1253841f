/*
 * Configures a Kotlin Multiplatform project. It applies the multiplatform, Dokka and Kover plugins
 * and two more plugins by id, and adds Maven Central. It also pins the Kotlin toolchain to JDK 21
 * and adds the Kotlin test library for shared tests.
 */
import gradle.kotlin.dsl.accessors._b8c59ffa534ded44417e15511e3bbebc.kotlin
import gradle.kotlin.dsl.accessors._b8c59ffa534ded44417e15511e3bbebc.sourceSets
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.kotlin.dsl.apply
import org.gradle.kotlin.dsl.kotlin
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.repositories

public class Kmp_gradle(target: Project, private val implicitReceiver: Project) : PrecompiledProjectScript(target) {
    init {
        plugins {
            kotlin("multiplatform")
            id("org.jetbrains.dokka")
            id("org.jetbrains.kotlinx.kover")
        }
        apply(plugin = "com.eignex.publish")
        apply(plugin = "com.eignex.lint")
        implicitReceiver.repositories {
            mavenCentral()
        }
        implicitReceiver.kotlin {
            // The same JDK 21 toolchain serves every JVM compilation in the project.
            jvmToolchain(21)
            sourceSets {
                // Dependencies on commonTest are visible to the test compilations of every
                // declared target.
                commonTest.dependencies {
                    implementation(kotlin("test"))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Kmp_gradle::class.java, *args)
        }
    }
}
