/*
 * Each test gets a project with the plugin applied by its id and checks what Gradle then holds.
 * The helper tags reads a Test task's include and exclude tags as one pair. The helper assertHas
 * checks that a folder set holds the named folders, each resolved against the project folder. The
 * last test also checks the typed accessors from the wildcard import against the same project.
 */
import gradle.kotlin.dsl.accessors._285dcef16d8875fee0ec91e18e07daf9.*
import java.io.File
import org.gradle.api.file.DuplicatesStrategy
import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.tasks.Copy
import org.gradle.api.tasks.testing.Test as TestTask
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions
import org.gradle.api.tasks.testing.logging.TestLogEvent
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension
import org.jetbrains.kotlin.gradle.tasks.KotlinCompile
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Applies the plugin by its id to a Gradle project, as a build does, and checks what Gradle then holds.
 */
class DevBottaKotlinConventionsPluginTest {

    /**
     * JUnit Jupiter makes a new test instance per method by default, so each test gets its own
     * project and the integrationTest task registered in one test never reaches another.
     */
    private val project = ProjectBuilder.builder().build().also { it.pluginManager.apply("dev.botta.kotlin-conventions") }

    /**
     * Returning (includeTags, excludeTags) as a Pair lets one assertEquals compare both sets; a
     * task that is not a Test, or whose options are not JUnit Platform ones, makes the casts
     * throw.
     */
    private fun tags(task: String) =
        ((project.tasks.getByName(task) as TestTask).options as JUnitPlatformOptions).run { includeTags to excludeTags }

    /**
     * containsAll allows folders beyond those named, such as Gradle's own defaults; "src" resolves
     * to the project folder's src, and a failure prints the actual set.
     */
    private fun assertHas(dirs: Set<File>, vararg names: String) =
        assertTrue(dirs.containsAll(names.map(project::file)), "$dirs")

    @Test
    fun `applies Kotlin JVM with Maven Central and compiles for JVM 17`() {
        assertTrue(project.plugins.hasPlugin("org.jetbrains.kotlin.jvm"))
        assertEquals(listOf("MavenRepo"), project.repositories.map { it.name })
        // One target per Kotlin compile task, here main and test.
        assertEquals(listOf("17", "17"), project.tasks.withType(KotlinCompile::class.java).map { it.kotlinOptions.jvmTarget })
    }

    @Test
    fun `test leaves out slow tests, slowTest runs just those and allTests runs all`() {
        // The test task excludes the tag slow, slowTest includes only slow, and allTests filters
        // on nothing.
        assertEquals(emptySet<String>() to setOf("slow"), tags("test"))
        assertEquals(setOf("slow") to emptySet<String>(), tags("slowTest"))
        assertEquals(emptySet<String>() to emptySet<String>(), tags("allTests"))
    }

    @Test
    fun `every Test task logs passed, skipped and failed tests, a later one too`() {
        // This task is registered after the plugin was applied, so it passes only if the logging
        // is set for Test tasks added later too.
        project.tasks.register("integrationTest", TestTask::class.java)
        val events = setOf(TestLogEvent.PASSED, TestLogEvent.SKIPPED, TestLogEvent.FAILED)
        // Four tasks: test, slowTest, allTests and integrationTest, each logging the same three
        // events.
        assertEquals(List(4) { events }, project.tasks.withType(TestTask::class.java).map { it.testLogging.events })
    }

    @Test
    fun `processResources copies a resource path found twice`() {
        assertEquals(DuplicatesStrategy.INCLUDE, (project.tasks.getByName("processResources") as Copy).duplicatesStrategy)
    }

    @Test
    fun `Kotlin and Java source sets read src, generated, resources, test and test_resources`() {
        project.extensions.getByType(KotlinJvmProjectExtension::class.java).sourceSets.run {
            getByName("main").run { assertHas(kotlin.srcDirs, "src", "generated"); assertHas(resources.srcDirs, "resources") }
            getByName("test").run { assertHas(kotlin.srcDirs, "test"); assertHas(resources.srcDirs, "test_resources") }
        }
        project.extensions.getByType(JavaPluginExtension::class.java).sourceSets.run {
            getByName("main").run { assertHas(java.srcDirs, "src", "generated"); assertHas(resources.srcDirs, "resources") }
            getByName("test").run { assertHas(java.srcDirs, "test"); assertHas(resources.srcDirs, "test_resources") }
        }
    }

    @Test
    fun `generated accessors find their tasks, configurations and extensions`() {
        project.tasks.run {
            // Each accessor returns a provider, and get() makes Gradle find or create the object,
            // throwing if the name or type does not match.
            listOf(build, buildNeeded, testClasses, compileTestKotlin, checkKotlinGradlePluginConfigurationErrors).forEach { it.get() }
        }
        project.configurations.run {
            listOf(testCompileOnly, kotlinScriptDef, kotlinNativeCompilerPluginClasspath, testImplementationDependenciesMetadata).forEach { it.get() }
        }
        val configured = mutableListOf<Any>()
        // Each accessor runs its block on the extension, so collecting the receivers shows that
        // both blocks reach the very extensions registered as java and kotlin.
        project.java { configured += this }
        project.kotlin { configured += this }
        assertEquals(listOf(project.extensions.getByName("java"), project.extensions.getByName("kotlin")), configured)
    }
}
