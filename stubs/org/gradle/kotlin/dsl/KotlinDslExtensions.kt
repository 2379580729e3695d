/**
 * Stand-in for the members of the Gradle Kotlin DSL that the plugin calls; the DSL ships only inside a
 * Gradle distribution. All are inlined, so inside a full Gradle nothing here is looked up.
 */
@file:Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")

package org.gradle.kotlin.dsl

import org.gradle.api.DomainObjectCollection
import org.gradle.api.NamedDomainObjectCollection
import org.gradle.api.NamedDomainObjectProvider
import org.gradle.api.Project
import org.gradle.api.Task
import org.gradle.api.artifacts.dsl.RepositoryHandler
import org.gradle.api.tasks.TaskCollection
import org.gradle.api.tasks.TaskContainer
import org.gradle.api.tasks.TaskProvider

/**
 * The element called [name].
 */
inline operator fun <T : Any> NamedDomainObjectCollection<T>.get(name: String): T = getByName(name)

/**
 * The element called [name], of type [T].
 */
inline fun <reified T : Any> NamedDomainObjectCollection<out Any>.named(name: String): NamedDomainObjectProvider<T> =
    (this as NamedDomainObjectCollection<T>).named(name, T::class.java)

/**
 * The task called [name], of type [T].
 */
inline fun <reified T : Task> TaskCollection<out Task>.named(name: String): TaskProvider<T> =
    (this as TaskCollection<T>).named(name, T::class.java)

/**
 * The task called [name], of type [T], configured by [configuration] when it is created.
 */
inline fun <reified T : Task> TaskCollection<out Task>.named(name: String, noinline configuration: T.() -> Unit): TaskProvider<T> =
    (this as TaskCollection<T>).named(name, T::class.java, configuration)

/**
 * Registers a task called [name], of type [T], configured by [configuration] when it is created.
 */
inline fun <reified T : Task> TaskContainer.register(name: String, noinline configuration: T.() -> Unit): TaskProvider<T> =
    register(name, T::class.java, configuration)

/**
 * Configures the project's repositories.
 */
inline fun Project.repositories(configuration: RepositoryHandler.() -> Unit) = repositories.configuration()

/**
 * The elements of type [S], now and later.
 */
inline fun <reified S : Any> DomainObjectCollection<in S>.withType(): DomainObjectCollection<S> = withType(S::class.java)

/**
 * Configures each element of type [S], now and later.
 */
inline fun <reified S : Any> DomainObjectCollection<in S>.withType(noinline configuration: S.() -> Unit): DomainObjectCollection<S> =
    withType(S::class.java, configuration)
