// Stand-in for Gradle's Kotlin DSL.
package org.gradle.kotlin.dsl

import kotlin.reflect.KProperty
import org.gradle.api.NamedDomainObjectContainer

operator fun <T> T.provideDelegate(thisRef: Any?, property: KProperty<*>): T = this

/**
 * Only delegates to the container. Gradle's version also adds String invoke operators.
 */
class NamedDomainObjectContainerScope<T>(container: NamedDomainObjectContainer<T>) : NamedDomainObjectContainer<T> by container {
    companion object {
        fun <T> of(container: NamedDomainObjectContainer<T>) = NamedDomainObjectContainerScope(container)
    }
}
