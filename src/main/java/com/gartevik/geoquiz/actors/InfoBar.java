package com.gartevik.geoquiz.actors;

import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.GameContext;
import com.gartevik.geoquiz.data.PlayerInfo;
import com.gartevik.geoquiz.manager.FontCache;

public class InfoBar extends com.badlogic.gdx.d.a.e{
	public PlayerInfo player;
	private com.badlogic.gdx.d.a.b.d scoreLabel;
	private com.badlogic.gdx.d.a.b.d nameLabel;
	private GameContext game;
	private com.badlogic.gdx.d.a.b.c background;
	
	public InfoBar(PlayerInfo playerInfo, GameContext parent) {
		super("lr");
		player = playerInfo;
		game = parent;
		
		// The background also supplies g_2 and h, which all label placement below depends on.
		background = new com.badlogic.gdx.d.a.b.c("test", parent.assets.infoBarBackground);
		background.e_3 = 0;
		background.f_2 = 0;
		g_2 = background.g_2;
		h = background.h;

		a(background);
		
		com.badlogic.gdx.d.a.b.d rankLabel = new com.badlogic.gdx.d.a.b.d("username",FontCache.getInstance().getFont("candara"), playerInfo.rank);
		rankLabel.b(AppInfo.scaleX*20);
		a(rankLabel);
		
		rankLabel.e_3  = 5 * AppInfo.scaleX;
		// Centred in h, then raised by 2 scaled units. For example, h 40, rankLabel.h 20 and
		// scaleY 1 give 12.
		rankLabel.f_2 = ((h-rankLabel.h)/2) + 2* AppInfo.scaleY;
		
		nameLabel = new com.badlogic.gdx.d.a.b.d("username",FontCache.getInstance().getFont("candara"), playerInfo.firstName + " " + playerInfo.lastName);
		nameLabel.b(AppInfo.scaleX*20);
		a(nameLabel);
		
		// Placed after rankLabel's g_2 plus a 10 unit gap, so rankLabel must be added and scaled
		// first.
		nameLabel.e_3  = rankLabel.e_3 + rankLabel.g_2 + 10 * AppInfo.scaleX;
		nameLabel.f_2 = ((h-nameLabel.h)/2) + 2* AppInfo.scaleY;
		
		scoreLabel = new com.badlogic.gdx.d.a.b.d("score", FontCache.getInstance().getFont("candara"), playerInfo.score);
		scoreLabel.b( 20 * AppInfo.scaleX);
		a(scoreLabel);
		
		// Anchored to the far side: scoreLabel ends 5 scaled units short of g_2.
		scoreLabel.e_3  = g_2 - scoreLabel.g_2 - 5 * AppInfo.scaleX;
		scoreLabel.f_2 = ((h-nameLabel.h)/2) +  2* AppInfo.scaleY;
	}
}
