package tech.sud.mgp.SudMGPWrapper.model;

/**
 * The configuration that the app answers a game's config request with: for each part of the
 * game's own UI, whether it is hidden and whether the app handles its clicks itself (custom).
 */
public class GameConfigModel {
    public GameUi ui = new GameUi();

    public static class GameUi {
        public GameUiItem ping = new GameUiItem();
        public GameUiItem level = new GameUiItem();
        public GameUiItem version = new GameUiItem();
        public GameUiItem share_btn = new GameUiItem();
        public GameUiItem lobby_game_setting = new GameUiItem();
        public GameUiItem lobby_players = new GameUiItem();
        public GameUiItem lobby_player_captain_icon = new GameUiItem();
        public GameUiItem lobby_player_kickout_icon = new GameUiItem();
        public GameUiItem join_btn = new GameUiItem();
        public GameUiItem cancel_join_btn = new GameUiItem();
        public GameUiItem start_btn = new GameUiItem();
        public GameUiItem ready_btn = new GameUiItem();
        public GameUiItem cancel_ready_btn = new GameUiItem();
        public GameUiItem game_settle_close_btn = new GameUiItem();
        public GameUiItem game_settle_again_btn = new GameUiItem();
    }

    public static class GameUiItem {
        public boolean hide;
        public boolean custom;
    }
}
