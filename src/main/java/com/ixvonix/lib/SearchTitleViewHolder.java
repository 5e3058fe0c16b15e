/*
 * Holds one section-title row in a search list and fills its text view according to a section type
 * fixed at construction. bindTitle picks a string resource by that type. For the result and
 * no-result titles it formats in the current search text, and for the suggestion type it chooses
 * between two strings by position.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SearchTitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Section kind that selects the title in bindTitle; values 0, 2, 4, 5 and 6 produce text, and
     * any other value gives an empty title.
     */
    public final int type;
    public final AppCompatTextView titleView;

    public SearchTitleViewHolder(View view, int type) {
        super(view);
        this.type = type;
        titleView = view.findViewById(ResourceIds.tv_title);
    }

    public void bindTitle(int position, String currentSearch) {
        RuntimeChecks.checkNotNullArgument(currentSearch, "currentSearch");
        CharSequence text;
        switch(this.type) {
            case 0:
                text = this.itemView.getContext().getString(StringResources.search_recent);
                break;
            case 1:
            case 3:
            default:
                text = "";
                break;
            case 2:
                text = this.itemView.getContext().getString(StringResources.search_hot);
                break;
            case 4: {
                boolean enabled = FeatureFlags.enabled;
                text = this.itemView.getContext().getString(StringResources.search_result_title, currentSearch);
                RuntimeChecks.checkNotNullValue(text, "{\n                      …ch)\n                    }");
                break;
            }
            case 5: {
                boolean enabled = FeatureFlags.enabled;
                // Only the row at position 0 uses the first string; every later position of this
                // type uses the second.
                if (position == 0) {
                    text = this.itemView.getContext().getString(StringResources.search_may_like);
                } else text = this.itemView.getContext().getString(StringResources.search_may_like2);
                RuntimeChecks.checkNotNullValue(text, "{\n                      …  }\n                    }");
                break;
            }
            case 6: {
                // The no-result string is filled with the search text and then parsed as HTML, so
                // markup in the resource is rendered as styled text.
                String html = this.itemView.getContext().getResources().getString(StringResources.search_no_result, currentSearch);
                boolean enabled = FeatureFlags.enabled;
                RuntimeChecks.checkNotNullValue(html, "this");
                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        }

        titleView.setText(text);
    }
}
