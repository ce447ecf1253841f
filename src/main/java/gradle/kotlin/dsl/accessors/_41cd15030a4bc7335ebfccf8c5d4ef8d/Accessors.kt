/*
 * Adds a typed detekt { } block that runs the action on the project extension registered as
 * detekt.
 */
package gradle.kotlin.dsl.accessors._41cd15030a4bc7335ebfccf8c5d4ef8d

import io.gitlab.arturbosch.detekt.extensions.DetektExtension
import org.gradle.api.Action
import org.gradle.api.Project

fun Project.detekt(configure: Action<DetektExtension>) = extensions.configure("detekt", configure)
