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
	private com.badlogic.gdx.d.a.b.c sizeProbe;
	
	public InfoBar(PlayerInfo playerInfo, GameContext parent) {
		super("lr");
		player = playerInfo;
		game = parent;
		
		// sizeProbe is drawn as the bar's background and also supplies g_2 and h, which all label
		// placement below depends on.
		sizeProbe = new com.badlogic.gdx.d.a.b.c("test", parent.assets.infoBarBackground);
		sizeProbe.e_3 = 0;
		sizeProbe.f_2 = 0;
		g_2 = sizeProbe.g_2;
		h = sizeProbe.h;

		a(sizeProbe);
		
		com.badlogic.gdx.d.a.b.d rank = new com.badlogic.gdx.d.a.b.d("username",FontCache.getInstance().getFont("candara"), playerInfo.rank);
		rank.b(AppInfo.scaleX*20);
		a(rank);
		
		rank.e_3  = 5 * AppInfo.scaleX;
		// Centred in h, then raised by 2 scaled units. For example, h 40, rank.h 20 and scaleY 1
		// give 12.
		rank.f_2 = ((h-rank.h)/2) + 2* AppInfo.scaleY;
		
		nameLabel = new com.badlogic.gdx.d.a.b.d("username",FontCache.getInstance().getFont("candara"), playerInfo.firstName + " " + playerInfo.lastName);
		nameLabel.b(AppInfo.scaleX*20);
		a(nameLabel);
		
		// Placed after rank's g_2 plus a 10 unit gap, so rank must be added and scaled first.
		nameLabel.e_3  = rank.e_3 + rank.g_2 + 10 * AppInfo.scaleX;
		nameLabel.f_2 = ((h-nameLabel.h)/2) + 2* AppInfo.scaleY;
		
		scoreLabel = new com.badlogic.gdx.d.a.b.d("score", FontCache.getInstance().getFont("candara"), playerInfo.score);
		scoreLabel.b( 20 * AppInfo.scaleX);
		a(scoreLabel);
		
		// Anchored to the far side: scoreLabel ends 5 scaled units short of g_2.
		scoreLabel.e_3  = g_2 - scoreLabel.g_2 - 5 * AppInfo.scaleX;
		scoreLabel.f_2 = ((h-nameLabel.h)/2) +  2* AppInfo.scaleY;
	}
}
