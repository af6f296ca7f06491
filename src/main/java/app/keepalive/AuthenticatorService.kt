/*
 * Exposes an account authenticator to the system's account manager. The service builds the
 * authenticator once in onCreate and hands its binder to every bind. Every authenticator call
 * returns null, so the account's properties and credentials can't be edited, confirmed or updated
 * and no tokens are issued.
 */
package app.keepalive

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * The authenticator of the app's keep-alive account (AccountHelper adds the account itself): it
 * has no sign-in, so every request answers nothing.
 */
class AuthenticatorService : Service() {
    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        super.onCreate()
        // onCreate always runs before any onBind, so the lateinit field is set by the time onBind
        // reads it.
        authenticator = Authenticator(this)
    }

    /**
     * The same binder serves every client, and the intent is never examined.
     */
    override fun onBind(intent: Intent?): IBinder = authenticator.iBinder

    class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

        override fun addAccount(
            response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
            requiredFeatures: Array<out String>?, options: Bundle?
        ): Bundle? = null

        override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

        override fun getAuthToken(
            response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
        ): Bundle? = null

        override fun getAuthTokenLabel(authTokenType: String?): String? = null

        override fun updateCredentials(
            response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
        ): Bundle? = null

        override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
    }
}
