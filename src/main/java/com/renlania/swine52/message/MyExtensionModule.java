/*
 * Builds the plugin list for the chat input panel from the shared Bimp.openClass; the conversation
 * type argument is not consulted. Group info and dubbing depend on openClass and are only
 * considered when it is set. The image, share, introduction, question, reward and red-packet
 * entries are always added after them, in that fixed order.
 */
package com.renlania.swine52.message;

import com.renlania.swine52.aizhubao.base.Bimp;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModuleList = new ArrayList<>();
        if (Bimp.openClass != null) {
            // Once openClass is set, post_model and model must be non-null, because equals is
            // called on them. Group info is left out only when post_model is exactly "open".
            if (!Bimp.openClass.post_model.equals("open")) {
                pluginModuleList.add(new MyPlugin());
            }
            // Dubbing is offered only when model is exactly "live".
            if (Bimp.openClass.model.equals("live")) {
                pluginModuleList.add(new MusicPlugin());
            }

        }

        pluginModuleList.add(new ImagePlugin());
        pluginModuleList.add(new SharePlugin());
        pluginModuleList.add(new IntroductPlugin());
        pluginModuleList.add(new QuestionPlugin());
        pluginModuleList.add(new AwardPlugin());
        pluginModuleList.add(new RedPlugin());


        return pluginModuleList;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {

        return super.getEmoticonTabs();
    }
}
