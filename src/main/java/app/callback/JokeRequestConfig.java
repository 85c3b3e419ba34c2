package app.callback;

/**
 * Settings of a joke-list request.
 */
public class JokeRequestConfig {
}
