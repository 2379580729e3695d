package gradle.kotlin.dsl.plugins._8c1f1e6138b842e0c491f8226d48a08f

import org.gradle.api.Generated
import org.gradle.plugin.use.PluginDependenciesSpec

/**
 * A group of plugins in the `org.jetbrains.kotlin` namespace.
 */
@Generated
class `OrgJetbrainsKotlinPluginGroup` internal constructor(internal val plugins: PluginDependenciesSpec) {

}
