/*
 * Builds the settings screen, where each row starts one action: a rating dialog, a share chooser
 * carrying the app's store listing, the privacy policy page, or the language selection screen. The
 * share and privacy actions catch any exception, so a failure there leaves the user on this
 * screen. The rating dialog sends only ratings above three to the store and answers lower ones
 * with a thank-you toast. The back icon simply finishes the activity.
 */
package com.cyvero.videoimagesmo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRatingBar
import com.cyvero.videoimagesmo.databinding.ActivitySettingsBinding

class SettingsActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.rateLayout.setOnClickListener {
            showRatingDialog()
        }

        binding.shareLayout.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The shared listing address is built from packageName, so it always points at the
                // package the app is installed as.
                shareIntent.type = "text/plain"
                val shareMessage =
                    """
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // Wrapping the intent in a chooser lets the user pick the target app each time
                // instead of using a default.
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        getString(R.string.choose_one)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.privacyPolicyLayout.setOnClickListener {
            // The exception is ignored, so if no app can open the policy link the tap does
            // nothing.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            getString(R.string.privacy_policy_link)
                        )
                    )
                )
            } catch (e: Exception) {
            }
        }
        // Unlike the back icon, this does not finish, so returning from language selection comes
        // back to settings.
        binding.changeLanguageLayout.setOnClickListener {
            startActivity(
                Intent(this, LanguageSelectionActivity::class.java)
            )
        }
    }

    private fun showRatingDialog() {
        val dialog = AlertDialog.Builder(this)
        val dialogView: View =
            layoutInflater.inflate(R.layout.rating_dialog_layout, null)
        dialog.setView(dialogView)
        val alertDialog = dialog.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // Views are looked up on the inflated dialogView, which the dialog is already showing.
        val ratingBar = dialogView.findViewById<AppCompatRatingBar>(R.id.ratingbar)
        val notNow = dialogView.findViewById<RelativeLayout>(R.id.notNowLayout)
        val rateNow = dialogView.findViewById<RelativeLayout>(R.id.rateLayout)
        notNow.setOnClickListener {
            alertDialog.dismiss()
        }
        rateNow.setOnClickListener {
            // Three stars or fewer, including an untouched bar at zero, only shows the thanks
            // toast.
            if (ratingBar.rating <= 3) {
                Toast.makeText(
                    this,
                    getString(R.string.thanks_for_your_valuable_rating),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Tries the store app first and, if no activity handles that URI, opens the web
                // listing instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=$packageName"
                            )
                        )
                    )
                }
            }
            // Runs after both branches, so the dialog closes whichever rating was chosen.
            alertDialog.dismiss()
        }
    }
}
