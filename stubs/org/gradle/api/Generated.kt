package org.gradle.api

/**
 * Stand-in for Gradle's marker of generated code, which the served Gradle API lets mark types only:
 * this one may mark the generated accessor properties too.
 */
annotation class Generated
