/*
 * A no-argument callable that bundles the launchAnimPlayed BooleanRef, three Boolean refs and a
 * setTabBarVisible reference, and hands them to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * The same box and Ref instances are passed on every call, so changes made through them reach
 * every other holder.
 */
internal class PlayLaunchOverlayFn(private val launchAnimPlayed: BooleanRef, private val showLaunchOverlay: Ref<Boolean>, private val setTabBarVisible: KFunction<Unit>, private val launchEntered: Ref<Boolean>, private val launchLeaving: Ref<Boolean>): () -> Unit {
    override operator fun invoke() {
        GenPagesIndexIndex.`setup$lambda$50$gen_playLaunchOverlay_fn`(launchAnimPlayed, showLaunchOverlay, setTabBarVisible, launchEntered, launchLeaving);
    }
}
