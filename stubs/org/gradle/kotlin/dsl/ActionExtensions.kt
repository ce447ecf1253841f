// Stand-in for Gradle's Kotlin DSL.
package org.gradle.kotlin.dsl

import org.gradle.api.Action

operator fun <T : Any> Action<in T>.invoke(target: T) = execute(target)
