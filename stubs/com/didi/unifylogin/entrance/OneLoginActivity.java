// Stand-in for the sign-in SDK's login page: a plain Activity that LoginFacade starts.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class OneLoginActivity extends Activity {
}
