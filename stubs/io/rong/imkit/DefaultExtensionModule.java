// Stand-in for the RongCloud IM kit's default extension module, written from the app's calls: the
// plugins and emoticon tabs that RongExtension shows.
package io.rong.imkit;

import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule {
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> list = new ArrayList<>();
        list.add(new ImagePlugin());
        return list;
    }

    /** One tab: a grid of emoji that inserts the picked one into the extension's input field. */
    public List<IEmoticonTab> getEmoticonTabs() {
        IEmoticonTab emoji = context -> {
            GridView grid = new GridView(context);
            grid.setNumColumns(7);
            grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, AndroidEmoji.EMOJI));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                for (ViewParent p = parent; p != null; p = p.getParent()) {
                    if (p instanceof RongExtension) {
                        EditText edit = ((RongExtension) p).getInputEditText();
                        edit.getText().insert(edit.getSelectionStart(), AndroidEmoji.EMOJI[position]);
                        return;
                    }
                }
            });
            return grid;
        };
        return Collections.singletonList(emoji);
    }
}
