package gradle.kotlin.dsl.accessors._285dcef16d8875fee0ec91e18e07daf9

import org.gradle.kotlin.dsl.named

@org.gradle.api.Generated
val org.gradle.api.NamedDomainObjectContainer<org.gradle.api.artifacts.Configuration>.`testImplementationDependenciesMetadata`: org.gradle.api.NamedDomainObjectProvider<org.gradle.api.artifacts.Configuration>
    get() = named<org.gradle.api.artifacts.Configuration>("testImplementationDependenciesMetadata")
