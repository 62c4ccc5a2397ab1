// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_media_player:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_media_player

import android.app.Activity
import com.evrodex.businessapp.R
import com.google.android.exoplayer2.ui.PlayerView

val Activity.playerView: PlayerView get() = findViewById(R.id.playerView)
