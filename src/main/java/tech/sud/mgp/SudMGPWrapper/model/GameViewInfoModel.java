package tech.sud.mgp.SudMGPWrapper.model;

/**
 * The answer to a game's request for its view: the view's size and the rect (distances from the
 * view's edges, in px) that the game keeps its content in.
 */
public class GameViewInfoModel {
    public int ret_code;
    public String ret_msg = "success";
    public GameViewSizeModel view_size = new GameViewSizeModel();
    public GameViewRectModel view_game_rect = new GameViewRectModel();

    public static class GameViewSizeModel {
        public int width;
        public int height;
    }

    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
