/*
 * Shows one media file from the launching intent, as an image through Glide or as a video through
 * ExoPlayer, and lets the user copy it into a folder named after the type under Utils.rootFolder.
 * The "type" extra picks the branch: only "photos" gives an image, and any other value is treated
 * as a video. It also names the destination folder and the success message. After a successful
 * copy on the IO dispatcher, the main thread shows an interstitial whose callback swaps in a
 * completion layout. The player is released on pause, stop, destroy and completion, and rebuilt on
 * resume, with its position and play flag kept in fields.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityPhotoVideoViewBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.Utils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "PhotoVideoViewActivityTag"

class PhotoVideoViewActivity : BaseActivity() {
    lateinit var binding : ActivityPhotoVideoViewBinding
    private var exoPlayer: ExoPlayer? = null
    /**
     * Written by releasePlayer and read by preparePlayer, so a rebuilt player resumes where the
     * released one stopped.
     */
    private var playbackPosition: Long = 0
    private var playWhenReady = true
    /**
     * Holds "photos" until onCreate reads the intent; the recover handler and the success message
     * read it later.
     */
    var type = "photos"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, true)

        type = intent.getStringExtra("type") ?: "photos"
        // The extra must be present and be a PhotoModel, because a null or other value makes this
        // cast throw.
        val model = intent.getSerializableExtra("model") as PhotoModel
        val where = intent.getStringExtra("where")

        Log.d(TAG, "onCreate: type = $type, path = ${model.path}")

        // Any non-null "where" extra hides the recover button, whatever its value.
        if (where != null) {
            binding.recoverBtn.visibility = View.GONE
        }

        val file = File(model.path)
        binding.title.text = file.name

        if (type == "photos") {
            Glide.with(this).load(file).into(binding.image)
            binding.playerView.visibility = View.GONE
        } else {
            binding.image.visibility = View.GONE
            preparePlayer(file)
        }

        binding.backIcon.setOnClickListener { finish() }

        binding.recoverBtn.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                val source = File(model.path)
                // For a video this is the "videos" child of rootFolder, and for a photo it is
                // "photos".
                val destination = File(Utils.rootFolder, type)

                val copyResult = Utils.copyFile(source, destination)

                // Switch back to the main thread to show a Toast or update UI
                withContext(Dispatchers.Main) {
                    // The completion screen appears only from the lambda passed to
                    // Ads.showInterstitial, not directly from this block.
                    if (copyResult) {
                        Ads.showInterstitial(this@PhotoVideoViewActivity, true) {
                            showRecoveryCompleted()
                        }
                    } else {
                        Toast.makeText(this@PhotoVideoViewActivity, "Failed to copy file", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Once the player view is GONE, onResume no longer rebuilds the player, so releasing it here
     * ends video playback for good on this screen.
     */
    fun showRecoveryCompleted() {
        binding.header.visibility = View.GONE
        binding.image.visibility = View.GONE
        binding.playerView.visibility = View.GONE
        binding.nativeLayout.visibility = View.GONE
        binding.recoverBtn.visibility = View.GONE

        binding.recoveryCompletedLayout.visibility = View.VISIBLE
        releasePlayer()
        Ads.loadAndShowNative(this, binding.bigNativeLayout, binding.bigShimmerLayout, false)

        val message = getString(R.string.recovery_success_message, type)
        binding.recoverySuccessText.text = message

        binding.continueBtn.setOnClickListener {
            finish()
        }

        binding.viewBtn.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                startActivity(Intent(this@PhotoVideoViewActivity, RecoveredFilesActivity::class.java))
                finish()
            }
        }
    }

    private fun preparePlayer(file: File) {
        // Builds a fresh player on each call; both callers reach here only while exoPlayer is
        // null.
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer?.playWhenReady = true
        binding.playerView.player = exoPlayer

        val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
        exoPlayer?.setMediaItem(mediaItem)
        // This restores the position saved by releasePlayer; it is 0 on first creation.
        exoPlayer?.seekTo(playbackPosition)
        // Replaces the true set above with the saved flag, so a player paused before release stays
        // paused after onResume.
        exoPlayer?.playWhenReady = playWhenReady
        exoPlayer?.prepare()

        // When the video ends, the activity closes.
        exoPlayer!!.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    finish()
                }
            }
        })
    }

    /**
     * exoPlayer is set to null after release, so the repeated calls from onPause, onStop and
     * onDestroy do nothing after the first; onResume builds it again while the player view shows.
     */
    private fun releasePlayer() {
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            playWhenReady = it.playWhenReady
            it.release()
            exoPlayer = null
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The visibility check keeps photo mode and the completion screen from creating a player.
        if (exoPlayer == null && binding.playerView.visibility == View.VISIBLE) {
            preparePlayer(File((intent.getSerializableExtra("model") as PhotoModel).path))
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }
}
