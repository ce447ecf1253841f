/*
 * Adds typed java { } and kotlin { } blocks that run the action on the project extension
 * registered under that name.
 */
package gradle.kotlin.dsl.accessors._9f6fcd3de9c8e5207e433786a98e05ea

import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.plugins.JavaPluginExtension
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

fun Project.java(configure: Action<JavaPluginExtension>) = extensions.configure("java", configure)

fun Project.kotlin(configure: Action<KotlinJvmProjectExtension>) = extensions.configure("kotlin", configure)
