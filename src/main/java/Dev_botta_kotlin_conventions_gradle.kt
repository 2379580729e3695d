/*
 * Applies the Kotlin JVM plugin to the project and configures it when the class is constructed. It
 * compiles Kotlin for JVM 17 and resolves from Maven Central. It splits JUnit Platform tests by
 * the "slow" tag across three test tasks and logs their results. Kotlin and Java source sets share
 * one directory layout.
 */
import gradle.kotlin.dsl.accessors._285dcef16d8875fee0ec91e18e07daf9.java
import gradle.kotlin.dsl.accessors._285dcef16d8875fee0ec91e18e07daf9.kotlin
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.api.file.DuplicatesStrategy
import org.gradle.api.tasks.Copy
import org.gradle.api.tasks.testing.Test
import org.gradle.kotlin.dsl.get
import org.gradle.kotlin.dsl.named
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.register
import org.gradle.kotlin.dsl.repositories
import org.gradle.kotlin.dsl.withType
import org.jetbrains.kotlin.gradle.tasks.KotlinCompile

/**
 * Kotlin/JVM conventions: plugins, repositories, test tasks and source directory layout.
 */
class Dev_botta_kotlin_conventions_gradle(
    val target: Project,
    project: Project
) : PrecompiledProjectScript(target) {

    init {
        plugins {
            id("org.jetbrains.kotlin.jvm")
        }

        project.repositories {
            mavenCentral()
        }

        project.tasks.withType<KotlinCompile> {
            kotlinOptions.jvmTarget = "17"
        }

        // A test tagged "slow" runs only under slowTest, other tests only under test, and allTests
        // runs both with no tag filter.
        project.tasks.named<Test>("test") {
            useJUnitPlatform {
                excludeTags("slow")
            }
        }

        project.tasks.register<Test>("slowTest") {
            useJUnitPlatform {
                includeTags("slow")
            }
        }

        project.tasks.register<Test>("allTests") {
            useJUnitPlatform()
        }

        // configureEach also reaches Test tasks registered later, so the logging applies to
        // slowTest and allTests too.
        project.tasks.withType<Test>().configureEach {
            testLogging {
                events("passed", "skipped", "failed")
            }
        }

        project.tasks.named<Copy>("processResources") {
            // INCLUDE copies every file even when two resource directories hold the same path,
            // instead of failing or dropping one.
            duplicatesStrategy = DuplicatesStrategy.INCLUDE
        }

        // Non-standard source layout: sources in "src" and "generated", tests in "test".
        project.kotlin {
            sourceSets["main"].apply {
                kotlin.srcDirs("src", "generated")
                resources.srcDirs("resources")
            }
            sourceSets["test"].apply {
                kotlin.srcDir("test")
                resources.srcDir("test_resources")
            }
        }

        // The Java source sets mirror the Kotlin ones, so .java files under src and generated
        // compile with the Kotlin sources.
        project.java {
            sourceSets["main"].apply {
                java.srcDirs("src", "generated")
                resources.srcDirs("resources")
            }
            sourceSets["test"].apply {
                java.srcDir("test")
                resources.srcDir("test_resources")
            }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Dev_botta_kotlin_conventions_gradle::class.java, *args)
        }
    }
}
