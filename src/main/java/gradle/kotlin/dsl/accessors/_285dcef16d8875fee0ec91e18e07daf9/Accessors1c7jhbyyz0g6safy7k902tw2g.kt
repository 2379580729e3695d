package gradle.kotlin.dsl.accessors._285dcef16d8875fee0ec91e18e07daf9

import org.gradle.kotlin.dsl.named

@org.gradle.api.Generated
val org.gradle.api.tasks.TaskContainer.`checkKotlinGradlePluginConfigurationErrors`: org.gradle.api.tasks.TaskProvider<org.gradle.api.DefaultTask>
    get() = named<org.gradle.api.DefaultTask>("checkKotlinGradlePluginConfigurationErrors")
