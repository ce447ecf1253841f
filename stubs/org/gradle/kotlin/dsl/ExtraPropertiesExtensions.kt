// Stand-in for Gradle's Kotlin DSL.
package org.gradle.kotlin.dsl

import org.gradle.api.plugins.ExtensionAware

val ExtensionAware.extra get() = extensions.extraProperties
