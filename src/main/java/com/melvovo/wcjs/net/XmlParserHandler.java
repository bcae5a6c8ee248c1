/*
 * Reads the province and city tree from the app's area.xml asset with a SAX parser, building
 * ProvinceModel objects that each hold their CityModel objects. startElement builds the current
 * province or city from its first two attributes. endElement attaches a finished city to the
 * current province and a finished province to provinceList, so cities are expected to appear
 * inside their province element. parseProvinceData runs the parse with this handler as callback.
 * It then copies the list into an array and fills the caller's map from province name to city
 * array.
 */
package com.melvovo.wcjs.net;

import android.content.Context;
import android.content.res.AssetManager;

import com.melvovo.wcjs.model.CityModel;
import com.melvovo.wcjs.model.ProvinceModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析XML文件的类
 *
 */
public class XmlParserHandler extends DefaultHandler {

	/**用来存储解析出来的省份数据*/
	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	/**
	 * Province being built; it is replaced at each province start tag and receives the cities that
	 * follow.
	 */
	private ProvinceModel pEntity;
	/**
	 * City being built between its start and end tags.
	 */
	private CityModel cEntity;

	public XmlParserHandler() {}

	/**
	 * Returns the handler's own list rather than a copy. The list is never cleared, so it holds
	 * every province this instance has parsed.
	 */
	public List<ProvinceModel> getDataList(){
		return provinceList;
	}

	/**
	 * 在开始的时候解析标签
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		//省份结点名为 province，城市结点名为 city，第一个属性是名称，第二个属性是 id
		if(qName.equals("province")){
			pEntity = new ProvinceModel();
			// Attributes are read by position, not by name. For <province name="A" id="3">, the
			// name becomes A and the id becomes 3.
			pEntity.setName(attributes.getValue(0));
			// A non-numeric id throws NumberFormatException out of the parse. parseProvinceData
			// catches it and returns null.
			pEntity.setId(Integer.parseInt(attributes.getValue(1)));
			// Each province gets a new list, so endElement adds cities only to the province they
			// belong to.
			pEntity.setCityList(new ArrayList<>());
		}else if(qName.equals("city")){
			cEntity = new CityModel();
			cEntity.setName(attributes.getValue(0));
			cEntity.setId(Integer.parseInt(attributes.getValue(1)));
		}
	}

	/**
	 * 结束标签的时候解析
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if(qName.equals("city")){
			// A city is attached at its end tag, to whichever province was started most recently.
			pEntity.getCityList().add(cEntity);
		}else if(qName.equals("province")){
			// A province is added at its end tag, after all its cities have been attached.
			provinceList.add(pEntity);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {

	}

	@Override
	public void startDocument() throws SAXException {

	}

	/**
	 * 用来解析province的数据，添加到ProvinceModel里面并return出来
	 * @see com.melvovo.wcjs.model.ProvinceModel
	 */
	public ProvinceModel[] parseProvinceData(Context context, Map<String, CityModel[]> mCitisDatasMap){
		AssetManager assetManager = context.getAssets();
		InputStream inputStream;
		ProvinceModel[] provinceModels = null;
		try {
			// Opens area.xml from the app's assets; a missing asset throws and ends in the catch
			// below.
			inputStream = assetManager.open("area.xml");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			// The parse drives this handler's callbacks, which fill provinceList before the copy
			// below.
			parser.parse(inputStream, this);
			inputStream.close();
			List<ProvinceModel> provinceModelList = this.getDataList();
			provinceModels = new ProvinceModel[provinceModelList.size()];
			for(int i = 0; i < provinceModelList.size(); i++){
				provinceModels[i] = provinceModelList.get(i);
				List<CityModel> cityList = provinceModelList.get(i).getCityList();
				CityModel[] cityModels = new CityModel[cityList.size()];
				for (int j = 0; j < cityList.size(); j++){
					cityModels[j] = cityList.get(j);
				}
				// Keys are province names, so a later province with the same name replaces the
				// earlier city array.
				mCitisDatasMap.put(provinceModelList.get(i).getName(),
						cityModels);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Returns null if opening or parsing fails; in that case the map gets no entries. A
		// successful parse with no provinces returns an empty array.
		return provinceModels;
	}

}
