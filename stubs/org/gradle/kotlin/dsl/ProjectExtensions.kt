// Stand-in for Gradle's Kotlin DSL.
package org.gradle.kotlin.dsl

import org.gradle.api.DomainObjectCollection
import org.gradle.api.Project
import org.gradle.api.Task
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.artifacts.dsl.RepositoryHandler
import org.gradle.api.tasks.TaskContainer

class PluginDependenciesSpecScope(private val target: Project) {
    /**
     * Applies the plugin at once. Gradle's id instead returns a spec for version or apply false.
     */
    fun id(id: String) = target.pluginManager.apply(id)
}

class DependencyHandlerScope(private val dependencies: DependencyHandler) : DependencyHandler by dependencies {
    operator fun String.invoke(dependencyNotation: Any) = dependencies.add(this, dependencyNotation)
}

fun PluginDependenciesSpecScope.kotlin(module: String) = id("org.jetbrains.kotlin.$module")

/**
 * Has no version argument, unlike Gradle's.
 */
fun DependencyHandler.kotlin(module: String) = "org.jetbrains.kotlin:kotlin-$module"

fun Project.apply(plugin: String) = pluginManager.apply(plugin)

fun Project.dependencies(configuration: DependencyHandlerScope.() -> Unit) = DependencyHandlerScope(dependencies).configuration()

fun Project.repositories(configuration: RepositoryHandler.() -> Unit) = repositories.configuration()

inline fun <reified S : Any> DomainObjectCollection<in S>.withType() = withType(S::class.java)

inline fun <reified T : Task> TaskContainer.named(name: String, noinline configuration: T.() -> Unit) = named(name, T::class.java, configuration)
