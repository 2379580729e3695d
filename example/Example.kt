/*
 * Builds a Gradle project over the folder named by the first argument, with a new temporary Gradle
 * user home, and applies the conventions plugin by its id. It then reads the configured model
 * without building anything. It prints the repositories, the JVM target of each Kotlin compile
 * task, and each Test task's JUnit Platform tags and logged events. It also prints the
 * processResources duplicates strategy and every Kotlin and Java source set's folders.
 */
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.system.exitProcess
import org.gradle.api.artifacts.repositories.MavenArtifactRepository
import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.tasks.Copy
import org.gradle.api.tasks.testing.Test
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension
import org.jetbrains.kotlin.gradle.tasks.KotlinCompile

/**
 * Applies the plugin by its id to a Gradle project on the folder given, as a build does, and prints the
 * conventions that Gradle then holds.
 */
fun main(args: Array<String>) {
    // With no argument, args[0] throws before any project is built.
    val project = ProjectBuilder.builder().withProjectDir(File(args[0]))
        .withGradleUserHomeDir(createTempDirectory().toFile()).build()
    project.pluginManager.apply("dev.botta.kotlin-conventions")
    // Folders print relative to the project folder, so the output reads the same wherever the
    // folder lies.
    fun dirs(files: Set<File>) = files.map { it.relativeTo(project.projectDir) }

    // The cast holds only while every repository is a Maven one, as the single Maven Central
    // repository is.
    project.repositories.forEach { println("repository ${it.name} ${(it as MavenArtifactRepository).url}") }
    project.tasks.withType(KotlinCompile::class.java).forEach { println("${it.name} jvmTarget ${it.kotlinOptions.jvmTarget}") }
    project.tasks.withType(Test::class.java).forEach {
        val options = it.options as JUnitPlatformOptions
        println("${it.name} includes ${options.includeTags} excludes ${options.excludeTags} logs ${it.testLogging.events}")
    }
    println("processResources duplicatesStrategy ${(project.tasks.getByName("processResources") as Copy).duplicatesStrategy}")
    project.extensions.getByType(KotlinJvmProjectExtension::class.java).sourceSets.forEach {
        println("kotlin ${it.name} sources ${dirs(it.kotlin.srcDirs)} resources ${dirs(it.resources.srcDirs)}")
    }
    project.extensions.getByType(JavaPluginExtension::class.java).sourceSets.forEach {
        println("java ${it.name} sources ${dirs(it.java.srcDirs)} resources ${dirs(it.resources.srcDirs)}")
    }
    // Gradle's own threads outlive the project.
    exitProcess(0)
}
