package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the answer slots and the candidate characters of a pass.
 */
public class GtOptionGenerator {
    /** Options shown per pass: three rows of five. */
    public static final int OPTION_COUNT = 15;

    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> list = new ArrayList<>();
        for (int i = 0; i < bean.name.length(); i++) {
            list.add(new GuessSelOption(String.valueOf(bean.name.charAt(i))));
        }
        return list;
    }

    /**
     * Every character of the answer, topped up with characters of the other answers that the
     * answer does not contain, shuffled.
     */
    public static List<GuessOption> generateOptions(TvActorBean bean, List<TvActorBean> all) {
        Set<String> others = new LinkedHashSet<>();
        for (TvActorBean other : all) {
            for (int i = 0; i < other.name.length(); i++) {
                String c = String.valueOf(other.name.charAt(i));
                if (!bean.name.contains(c)) {
                    others.add(c);
                }
            }
        }
        List<String> extra = new ArrayList<>(others);
        Collections.shuffle(extra);
        List<GuessOption> options = new ArrayList<>();
        for (GuessSelOption slot : generateEmptySelOptions(bean)) {
            options.add(new GuessOption(slot.rightContent));
        }
        for (int i = 0; options.size() < OPTION_COUNT && i < extra.size(); i++) {
            options.add(new GuessOption(extra.get(i)));
        }
        Collections.shuffle(options);
        return options;
    }
}
