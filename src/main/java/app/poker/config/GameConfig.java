package app.poker.config;

/**
 * Static configuration holder for the Poker game module.
 */
public final class GameConfig {

    public static String appVersion = "1.0.1";
    public static String minVersion = "1.0.0";
    public static String serverUrl = "https://www.google.com/";
    public static String supportPhone = "0900000000";

    /**
     * Index 0 holds the English text and index 1 the Vietnamese text. Every label array here keeps
     * that same order.
     */
    public static final String[] raiseLabels = new String[]{"Raise", "Đặt"};
    public static final String[] foldLabels = new String[]{"Fold", "Bỏ"};
    public static final String[] checkFoldLabels = new String[]{"  Check/Fold", "  Xem bài/Bỏ"};
    public static final String[] checkLabels = new String[]{"Check", "Xem"};
    public static final String[] callLabels = new String[]{"Call", "Theo"};
    public static final String[] callAnyLabels = new String[]{"Call any", "Tố"};
    public static final String[] raiseCapsLabels = new String[]{"RAISE", "Tố"};
    public static final String[] allInLabels = new String[]{"All in", "Tất tay"};
    public static final String[] okLabels = new String[]{"OK", "Đồng ý"};

    public static boolean confirmed = false;
    public static boolean musicEnabled = false;

    /**
     * Nine hand names in ascending poker rank, from high card to straight flush. Reordering them
     * changes which name each rank index shows.
     */
    public static final String[] handNames = new String[]{
        "Mậu thầu",
        "Đôi",
        "Thú",
        "Sám cô",
        "Sảnh",
        "Thùng",
        "Cù lũ",
        "Tứ quý",
        "Thùng phá sảnh"
    };

    /**
     * Read and written as static fields, so any change affects every caller at once.
     */
    public static float minBetRatio = 0.25F;
    public static float maxBetRatio = 1.2F;

    /** Seconds: a full card layout animation (hands move in half of it) and one card's move. */
    public static float animationDuration = 0.4F;
    public static float cardMoveDuration = 0.4F;
}
