// Stand-in for the Zendesk support SDK's new-ticket screen: a plain activity started with the tags.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestActivity extends Activity {
    public static final String EXTRA_TAGS = "tags";

    public static Builder builder() {
        return new Builder();
    }

    public static class RequestConfiguration implements Configuration {
        final ArrayList<String> tags;

        RequestConfiguration(List<String> tags) {
            this.tags = new ArrayList<>(tags);
        }
    }

    /**
     * The tags of the request configurations among the given ones, in order.
     */
    public static ArrayList<String> tagsOf(Configuration... configurations) {
        ArrayList<String> tags = new ArrayList<>();
        for (Configuration configuration : configurations) {
            if (configuration instanceof RequestConfiguration) {
                tags.addAll(((RequestConfiguration) configuration).tags);
            }
        }
        return tags;
    }

    public static class Builder {
        private List<String> tags = new ArrayList<>();

        public Builder withTags(String... tags) {
            return withTags(Arrays.asList(tags));
        }

        public Builder withTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(tags);
        }

        /**
         * Starts a blank activity that carries only the tags extra, where the Zendesk builder
         * opens its ticket form.
         */
        public void show(Context context) {
            Intent intent = new Intent(context, RequestActivity.class);
            intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
            context.startActivity(intent);
        }
    }
}
