/*
 * Hosts one coupon-details screen by placing a CouponsDetailsFragment, built from the intent's
 * coupon id, into the fragment container; a missing extra yields id 0.
 */
package pl.lorlalio.screen.bubbles

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment

class BubbleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bubble)

        // Because this runs on every onCreate, a fragment restored after recreation is replaced by
        // a fresh one.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                CouponsDetailsFragment.getInstance(
                    intent.getLongExtra(IntentConstants.COUPON_ID, 0L),
                    null
                )
            ).commit()
    }

}
