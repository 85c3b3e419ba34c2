package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Random picks from lists.
 */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    /** count distinct items of list, mustContain among them at a random place. */
    public static <T> List<T> randomGetItems(List<T> list, T mustContain, int count) {
        List<T> others = new ArrayList<>(list);
        others.remove(mustContain);
        Collections.shuffle(others, RANDOM);
        List<T> result = new ArrayList<>(others.subList(0, Math.min(count - 1, others.size())));
        result.add(RANDOM.nextInt(result.size() + 1), mustContain);
        return result;
    }
}
