// Stand-in for Gradle's Kotlin DSL.
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project
import org.gradle.kotlin.dsl.PluginDependenciesSpecScope

abstract class PrecompiledProjectScript(private val target: Project) : Project by target {
    fun plugins(block: PluginDependenciesSpecScope.() -> Unit) = PluginDependenciesSpecScope(target).block()
}
