import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * Applies the Kotlin/JVM conventions to a project: Gradle starts it by the id `dev.botta.kotlin-conventions`.
 */
class DevBottaKotlinConventionsPlugin : Plugin<Project> {

    override fun apply(project: Project) {
        Dev_botta_kotlin_conventions_gradle(project, project)
    }
}
