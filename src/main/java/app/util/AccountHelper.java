/*
 * Ensures an account of a resource-named type exists in AccountManager. Once one does, it turns on
 * automatic and periodic sync for it on a resource-named authority. A first call that finds no
 * such account only adds the account, and the sync settings are applied by a later call that finds
 * it. Every failure is logged at error level and never thrown.
 */
package app.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

public class AccountHelper {
    /**
     * Passed as the account password when addAccountExplicitly creates the account.
     */
    public static final String PASSWORD = "pwd";

    public static void initAccount(Context context, int accountId, int accountTypeId, int authorityId) {
        try {
            if (context == null) {
                Logger.logErrorUnguarded("a null context for init account helper?");
                return;
            }
            String accountName = context.getResources().getString(accountId);
            String accountType = context.getResources().getString(accountTypeId);
            String authority = context.getResources().getString(authorityId);

            AccountManager am = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
            Account[] accounts = am.getAccountsByType(accountType);
            Account account = new Account(accountName, accountType);
            // The check looks at the type only, so sync is set on the account built from
            // accountName even when the account found has another name.
            if (accounts.length > 0) {
                Logger.logDebug("ka: account helper accounts.length: " + accounts.length);
                ContentResolver.setIsSyncable(account, authority, 1);
                ContentResolver.setSyncAutomatically(account, authority, true);
                // The poll frequency argument is in seconds, so this asks for a sync every second,
                // with an empty extras bundle.
                ContentResolver.addPeriodicSync(account, authority, new Bundle(), 1L);
            } else {
                try {
                    am.addAccountExplicitly(account, PASSWORD, new Bundle());
                } catch (Throwable throwable) {
                    Logger.logErrorUnguardedWithThrowable("account helper check account error?", throwable);
                }
            }

            Logger.logDebug("ka: account helper init end.");
        } catch (Throwable throwable) {
            Logger.logErrorUnguardedWithThrowable("ka: account helper init account error?", throwable);
        }
    }
}
