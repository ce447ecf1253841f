/*
 * Adds a typed kotlin { } block for the multiplatform extension, plus a sourceSets { } block
 * nested inside it.
 */
package gradle.kotlin.dsl.accessors._b8c59ffa534ded44417e15511e3bbebc

import org.gradle.api.Action
import org.gradle.api.NamedDomainObjectContainer
import org.gradle.api.Project
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension
import org.jetbrains.kotlin.gradle.plugin.KotlinSourceSet

fun Project.kotlin(configure: Action<KotlinMultiplatformExtension>) = extensions.configure("kotlin", configure)

/**
 * Runs the action at once on the extension's live container.
 */
fun KotlinMultiplatformExtension.sourceSets(configure: Action<NamedDomainObjectContainer<KotlinSourceSet>>) =
    configure.execute(sourceSets)
