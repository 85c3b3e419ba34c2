/*
 * Types AbstractListResult to lists of JhJokeBean; its constructor keeps nothing from the config.
 */
package app.callback;

import java.util.List;

import parse.AbstractListResult;
import stark.common.apis.juhe.bean.JhJokeBean;

public class JokeListCallback extends AbstractListResult<List<JhJokeBean>> {

    public JokeListCallback(JokeRequestConfig config) {

    }
}
