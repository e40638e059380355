package sdk.config;

/**
 * UI mode: follow the system, dark, or light.
 */
public enum UiMode {

    /***跟随系统***/
    UI_MODEL_AUTO,
    /***暗黑模式***/
    UI_MODEL_DARK,
    /***明亮模式***/
    UI_MODEL_LIGHT

}
