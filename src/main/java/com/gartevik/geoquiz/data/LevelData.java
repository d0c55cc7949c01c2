/*
 * Loads levels.xml from internal files into a lazily created singleton. Each country element
 * becomes a Country, kept in countries in file order and in countriesByGroup under its integer
 * group tag. groupIds records each group once, in order of first appearance. load must run before
 * these are read. getGroupedCountries returns new lists per group, so changes to them leave
 * countriesByGroup unaffected. clear drops all the data and the singleton, so the next getInstance
 * starts empty.
 */
package com.gartevik.geoquiz.data;

import android.util.Log;

import com.badlogic.gdx.f;
import com.badlogic.gdx.g;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class LevelData {
	private static LevelData instance = null;
	private Document document = null;
	
	
	public HashMap countriesByGroup  = new HashMap();
	public ArrayList groupIds=null;
	public ArrayList countries=null;
	
	
	public static LevelData getInstance(){
		if (instance==null){
			instance= new LevelData();
		}
		return instance;
	}
	
	// returns null when the tag is absent, "" when it has no text
	private static String getTagText(Element element, String tagName) {
		String val = null;
		NodeList list = element.getElementsByTagName(tagName);
		if (list !=null && list.getLength() > 0) {
			// Only the first matching element is read, searched among all descendants.
			Element e = (Element) list.item(0);
			if (e!=null && e.getFirstChild()!= null) {
				val = e.getFirstChild().getNodeValue();
			} else {
				val = "";
			}
		}
		return val;
	}
	
	/**
	 * Parses the tag text as a decimal int and gives 0 for empty text; a missing tag makes
	 * getTagText return null, so length() throws NullPointerException, and non-numeric text throws
	 * NumberFormatException.
	 */
	private static int getTagInt(Element element, String tagName) {
		 int val = 0;
		 if (getTagText(element, tagName).length() > 0){
		    val = Integer.parseInt(getTagText(element, tagName));
		 }
		return val;
	}
	
	private void parseLevels(){
		Element root = document.getDocumentElement();
		NodeList list = root.getElementsByTagName("country");
		countries = new ArrayList(1);
		groupIds = new ArrayList(1);
		
		for ( int i = 0; i < list.getLength(); i++) {
			Element elm = (Element) list.item(i);
			Country country = new Country();
			country.name = getTagText(elm,"name");
			// The capital is read from the tag spelled capitol.
			country.capital  = getTagText(elm,"capitol");
			country.code  = getTagText(elm,"code");
			country.picture = getTagText(elm,"pic");
			country.colors  = 	getTagInt(elm,"colors");	
			int group  = 	getTagInt(elm,"group");	
			
			// The int group is boxed to an Integer, so equal numbers share one list: two countries
			// with group 3 both land under 3, and 3 enters groupIds once.
			if(countriesByGroup.containsKey(group)){
				((ArrayList)countriesByGroup.get(group)).add(country);
			}
			else{
				ArrayList groupList = new ArrayList(1);
				groupList.add(country);
				countriesByGroup.put(group,groupList);	
				groupIds.add(group);
			}
			
			countries.add(country);
			
		}	 
	}
	
	public void load(){
		// New collections mean a second load replaces the earlier data instead of adding to it.
		countriesByGroup = new HashMap(1);
		countries = new ArrayList(1);
		groupIds = new ArrayList(1);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(g.e.a("levels.xml", f.Internal).b());
		} catch (ParserConfigurationException e) {
			Log.i("asd","PARSE ERROR");
			e.printStackTrace();
		} catch (IOException e) {
			Log.i("asd","PARSE ERROR");
			e.printStackTrace();
		} catch (SAXException e) {
			Log.i("asd","PARSE ERROR");
			e.printStackTrace();
		}
		// Parse errors are only logged, and parseLevels runs anyway with whatever document holds,
		// which is null if no parse has succeeded.
		parseLevels();		
	}
	
	public HashMap getGroupedCountries(){
		HashMap result = new HashMap(1);
		// The unchecked casts rely on parseLevels storing Integer keys and ArrayList values; only
		// the lists are new, and the Country objects are shared.
		for ( Integer key : (Set<Integer>)countriesByGroup.keySet() ) {
			ArrayList group = ((ArrayList)countriesByGroup.get(key));
			ArrayList copy = new ArrayList(1);
			for (int i=0; i< group.size(); i++ ){
				copy.add(group.get(i));
			}
			result.put(key,copy);
		}
		return result;
	}
	
	public void clear(){
		// instance is cleared too, so getInstance builds a new, empty object that needs load
		// again.
		countriesByGroup = null; 
		groupIds = null;
		countries=null;
		instance = null;
	}
}
