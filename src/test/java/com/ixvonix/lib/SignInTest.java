package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Sign-in through the stand-in service reaches the app's listener; signing out forgets the user. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void signInAndOut() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent result = new Intent().putExtra(GoogleSignIn.EXTRA_ID, "u1").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann");
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result).getResult(Exception.class);
        Boolean[] outcome = {null};
        FirebaseAuth.getInstance().a(new GoogleAuthCredential(account.getIdToken(), null))
                .addOnCompleteListener(activity, new TaskCompleteHandler(1, activity, (SignInResultListener) success -> outcome[0] = success));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, outcome[0]);
        assertEquals("u1", FirebaseAuth.getInstance().f.getUid());
        assertEquals("Ann", FirebaseAuth.getInstance().f.getDisplayName());
        FirebaseAuth.getInstance().signOut();
        assertNull(FirebaseAuth.getInstance().f);
    }
}
