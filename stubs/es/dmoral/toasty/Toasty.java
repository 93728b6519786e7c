package es.dmoral.toasty;

/**
 * Replacement for Toasty (com.github.GrenderG:Toasty is not on the registry): only the look
 * settings the app configures once at start; apply() makes them Toasty's current settings. The
 * app shows no Toasty toasts itself. Written from the app's calls.
 */
public class Toasty {

    private static int warningColor;
    private static int errorColor;
    private static int infoColor;
    private static int successColor;
    private static int textColor;
    private static int textSize;

    public static class Config {

        private int warningColor = Toasty.warningColor;
        private int errorColor = Toasty.errorColor;
        private int infoColor = Toasty.infoColor;
        private int successColor = Toasty.successColor;
        private int textColor = Toasty.textColor;
        private int textSize = Toasty.textSize;

        private Config() {
        }

        /** A new editor that starts from the current settings. */
        public static Config getInstance() {
            return new Config();
        }

        public Config setWarningColor(int color) {
            warningColor = color;
            return this;
        }

        public Config setErrorColor(int color) {
            errorColor = color;
            return this;
        }

        public Config setInfoColor(int color) {
            infoColor = color;
            return this;
        }

        public Config setSuccessColor(int color) {
            successColor = color;
            return this;
        }

        public Config setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Config setTextSize(int sizeSp) {
            textSize = sizeSp;
            return this;
        }

        public void apply() {
            Toasty.warningColor = warningColor;
            Toasty.errorColor = errorColor;
            Toasty.infoColor = infoColor;
            Toasty.successColor = successColor;
            Toasty.textColor = textColor;
            Toasty.textSize = textSize;
        }
    }
}
