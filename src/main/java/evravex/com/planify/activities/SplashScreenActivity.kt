package evravex.com.planify.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import evravex.com.planify.R

class SplashScreenActivity : AppCompatActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // After SPLASH_TIME_OUT it opens HomeActivity and finishes, so Back does not return to the
        // splash. Leaving the splash before then cancels it in onDestroy.
        handler.postDelayed(
            {
                val intent = Intent(this@SplashScreenActivity, HomeActivity::class.java)
                this@SplashScreenActivity.startActivity(intent)
                finish()

            },
            SPLASH_TIME_OUT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * In milliseconds, as postDelayed expects: 1500 is 1.5 seconds.
         */
        private const val SPLASH_TIME_OUT: Long = 1500
    }
}
