package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

/**
 * Stand-in for the Gradle Kotlin DSL's base class of precompiled project scripts, which ships only
 * inside a Gradle distribution.
 */
open class PrecompiledProjectScript(private val target: Project) {

    /**
     * Applies each plugin that [block] names by id to the target project. Plugins come from the
     * classpath, so a version is not looked up.
     */
    fun plugins(block: PluginDependenciesSpec.() -> Unit) {
        PluginDependenciesSpec { id ->
            target.pluginManager.apply(id)
            object : PluginDependencySpec {
                override fun version(version: String?) = this
                override fun apply(apply: Boolean) = this
            }
        }.block()
    }
}
