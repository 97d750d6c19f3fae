package CalnoNex;

/**
 * The name the request handlers use for StringUtil.
 */
public class TextUtil extends StringUtil {
}
