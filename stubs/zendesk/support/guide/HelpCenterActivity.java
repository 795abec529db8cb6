// Stand-in for the Zendesk support SDK's help centre: a plain activity started with the tags that
// tickets opened from it carry.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;
import zendesk.support.request.RequestActivity;

public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Configuration config() {
            return new Configuration() { };
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            intent.putStringArrayListExtra(RequestActivity.EXTRA_TAGS, RequestActivity.tagsOf(configurations));
            context.startActivity(intent);
        }
    }
}
