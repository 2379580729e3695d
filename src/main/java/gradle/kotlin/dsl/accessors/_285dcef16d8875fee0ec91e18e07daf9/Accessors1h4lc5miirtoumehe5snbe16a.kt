package gradle.kotlin.dsl.accessors._285dcef16d8875fee0ec91e18e07daf9

@org.gradle.api.Generated
fun org.gradle.api.Project.`kotlin`(configure: org.gradle.api.Action<org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension>): Unit =
    extensions.configure("kotlin", configure)
