/*
 * Turns remote article pages and model fields into complete HTML strings for display, with CSS, a
 * title/author header, body content and closing tags. In the fetch path, Jsoup POSTs to a URL, a
 * content container is picked out, and its children are copied into a buffer. In the compose path,
 * the text already held in a NewsDetailModel or ForumModel is cleaned and wrapped. Both paths send
 * every image through resetImgTag, which swaps in a local placeholder, moves the real URL into
 * data-src and appends it to the model's pic_list. The model is therefore both input and output:
 * pic_list and, when fetching, post_content change as a side effect.
 */
package com.melvovo.wcjs.utils;

import android.text.TextUtils;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumPhotos;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class HtmlParseUtil {
	/**
	 * Tag passed to LogUtil for the request and parsing log lines below.
	 */
	private static final String TAG = HtmlParseUtil.class.getSimpleName();
	/**
	 * 连接超时时长
     */
    private static final int INTERVAL_TIME_OUT = 9000;
	/**
	 * 默认的图片占位符
     */
	private static final String IMG_HOLDER = "file:///android_asset/bg_placeholder.png";
	/**
	 * 默认的头像占位符
     */
	private static final String HEADER_HOLDER = "file:///android_asset/img_head_s_default.png";

	/**
	 * Base URI for Jsoup.clean, prefix for relative image paths in resetImgTag, and root of every
	 * forum link built in this class.
	 */
	private static final String HOST_URL = "https://api.carnews.example";
	private static final String FORUM_POST_FID = "fid";
	private static final String FORUM_POST_INFORMATION = "information";
	private static final String FORUM_POST_AVATAR = "avatar";

	/**
	 * Null passes through unchanged; any other text has HTML-special characters encoded by
	 * TextUtils.htmlEncode before it is placed inside markup.
	 */
	private static String escapeText(String text) {
		return text == null ? null : TextUtils.htmlEncode(text);
	}

	/**
	 * The relaxed whitelist keeps common structural and formatting tags and drops tags and
	 * attributes it does not list, such as scripts; relative links are resolved against HOST_URL.
	 */
	private static String cleanContent(String content) {
		return Jsoup.clean(content, HOST_URL, Whitelist.relaxed());
	}

	/**
	 * A null or empty URL gives null, which callers turn into the "解析失败" string; a timeout or HTTP
	 * error surfaces as IOException instead.
	 */
	private static Document getHtmlDocument(String url) throws IOException {
		if (TextUtils.isEmpty(url)) return null;
        LogUtil.w(TAG, "请求地址 = " + url);

		return Jsoup.connect(url).timeout(INTERVAL_TIME_OUT).post();
	}

	/**
	 * HTML文档的CSS和header部分
     */
	private static void setArticleBodyHtml(StringBuffer temp, String body_header, String author_info) {
		// Order is fixed: CSS first, then the optional title and author blocks, then the body
		// opening for the current day/night theme. Header strings are inserted as given, without
		// escaping.
		temp.append(HTMLUtil.newCss);
		if (body_header != null) {
			temp.append(String.format("<div class='title'>%s</div>", body_header));
		}
		if (author_info != null) {
			temp.append(String.format("<div class='author'>%s</div>", author_info));
		}
        temp.append(HTMLUtil.getNewsBodyString(AppContext.isNightThemeMode()));
	}
	
	/**
	 * 解析资讯详情
     */
	public static String getNewsDetails(String URL, String body_header, NewsDetailModel data) {
		StringBuffer temp = new StringBuffer();
		try {
			// On IOException the method returns e.toString() rather than HTML, and data is left
			// unchanged.
			Document doc = getHtmlDocument(URL);
			if (doc == null) return "解析失败";
			// 新闻正文作者一栏解析
			String author_info = doc.select("div.a-info").text();
			// 放置新闻正文的header部分
			setArticleBodyHtml(temp, body_header, author_info);
			// 设置新闻正文的body部分
			parserNewsDetailHtml(temp, doc, data);
			temp.append("</body>");
			// post_content and the return value hold the same HTML.
			data.post_content = temp.toString();
			
			// comment_count must be non-null. Only a value of "0" is refreshed from the page, and
			// an empty page count falls back to "0" again.
			if(data.comment_count.equals("0")){
				data.comment_count = doc.select("span.comment-num").text();
				if(data.comment_count.equals("")){
					data.comment_count = "0";
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return e.toString();
		}
		return temp.toString();
	}

	private static void parserNewsDetailHtml(StringBuffer temp, Document doc, NewsDetailModel data) {
		temp.append("<div class=\"a-content\">");
		// Only the first a-content div is read, and only its direct children are copied.
		Elements sidebars = doc.select("div.a-content");

		if (sidebars.isEmpty()) {
			temp.append("暂无内容");
			return;
		}

		String videoUrl;
		// Cleared so pic_list lists just this article's images, in page order.
		data.pic_list.clear();
		for (Element element : sidebars.get(0).children()) {
			// Three kinds of child are kept: a-img wrappers with an image, wapiframe video
			// wrappers, and non-empty paragraphs. Any other child is dropped.
			if (element.className().equals("a-img") && !element.getElementsByTag("img").isEmpty()) {
                Element img = element.getElementsByTag("img").get(0);
				resetImgTag(data, img, img.attr("data-src"));
				// Concatenating the Element appends its outer HTML; the empty paragraph adds
				// spacing after each image.
				temp.append(img + "<p></p>");
			} else if (element.className().equals("wapiframe")) {
				Elements iframes = element.getElementsByTag("iframe");
				// 解析视频
				if (!iframes.isEmpty()) {
					Element iframe = iframes.get(0);
					LogUtil.w("文章视频标签", "element == " + element);
					videoUrl = iframe.attr("src");
					temp.append(addVideoTag(videoUrl));
				} else {
					temp.append(element);
				}
			} else if (element.tagName().equals("p")) {
				if (element.hasText()) {
					// Parsing the entity gives the single non-breaking-space character, so
					// paragraphs containing only that one character are skipped.
					String no_break = Jsoup.parse("&nbsp;").text();
					// 过滤掉只有空格的段落
					if (element.text().equals(no_break)) continue;
					
					if (!element.select("a").isEmpty()) {
						String html1 = element.html();
						int size = element.childNodes().size();
						if (size > 0) {
							// Removes the link's own text and closing tag from the inner HTML and
							// puts a label in its place. For example, see <a href="u">more</a>
							// becomes see <a href="u">链接地址 before being parsed back by html().
							// With several links, their texts are joined by spaces, so the pattern
							// usually does not match and the paragraph stays unchanged.
							html1 = html1.replace(element.select("a").text() + "</a>", "链接地址");
							LogUtil.i("文章内容", "html1 == " + html1);
						}
						element.html(html1);
						LogUtil.i("文章内容", "text == " + element);
					}
                    temp.append(element);
				}
			}
		}
		temp.append("</div>");
	}

	/**
	 * 添加视频标签
     */
	private static String addVideoTag(String videoUrl) {
		// A missing video source adds nothing to the page.
		if (videoUrl == null || videoUrl.equals("")) return "";
		// The video URL goes unquoted into a video-src attribute. data-src is left empty so the
		// image shows only the bundled video placeholder.
		String videoTag = "<img data-src=\"\" video-src=" + videoUrl +
				" style=\"width:100%; height:auto\" src=\"file:///android_asset/bg_video_placeholder.png\" />";
		return new StringBuffer().append(videoTag).toString();
	}
	
	/**
	 * 根据URL获取文件存放路径
     */
	public static String getCacheDir(String URL) {
		// Checks only Fresco's main disk cache, using the same encoded key the pipeline uses. It
		// returns the cached file's path when the image is already stored, null otherwise, and
		// never downloads.
		ImageRequest request = ImageRequest.fromUri(URL);
		File mFile = null;
		// 获取图片缓存路径
		CacheKey mCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, null);
		FileCache mFileCache = ImagePipelineFactory.getInstance().getMainFileCache();
		if (mFileCache.hasKey(mCacheKey)) {
			FileBinaryResource resource = (FileBinaryResource) mFileCache.getResource(mCacheKey);
			mFile = resource.getFile();
			return mFile.getPath();
		}
		return null;
	}

	/**
	 * 内容中的图片全部转为默认
     */
	private static void resetImgTag(DetailModel data, Element img, String src) {
		img.removeAttr("style");
		if (!src.contains(".gif")) {
			String temp = src;
			if (!src.startsWith("http")) {
				temp = HOST_URL + src;
			}
			img.attr("data-src", temp);
			img.attr("src", IMG_HOLDER);
			img.attr("data-original", IMG_HOLDER);
			data.pic_list.add(temp);
		}
	}
	
	// 解析微车技术中的子模块
	public static String parseAboutWcjs(String URL, int sub_type, NewsDetailModel data) {
		// Unlike getNewsDetails, this path does not clear pic_list, so images found here are added
		// to whatever the list already holds.
		StringBuilder sb = new StringBuilder();
		try {
			Document doc = getHtmlDocument(URL);
			if (doc == null) return "解析失败";
			sb.append("<span style='line-height:1.5;'>");
			// sub_type 3 reads the article container; every other value reads the help-entry
			// block.
			Elements contents = doc.getElementsByClass(sub_type == 3 ? "a-content" : "help-entry");
			if (contents.isEmpty()) return "解析失败";
			Element help_container = contents.get(0);
			if (help_container == null) return "解析失败";
			if (sub_type == 0) {
				// Elements.attr returns the first link's href, and the setter then writes HOST_URL
				// plus that value to every link in the container.
				String temp_url = help_container.select("a").attr("href");
				LogUtil.i(TAG, "temp_url = " + temp_url);
				help_container.select("a").attr("href", HOST_URL + temp_url);
			}
			for (Element item : help_container.children()) {
				// 获取图片
                Elements images = item.getElementsByTag("img");
                // Images may sit at any depth inside each child, so all img descendants are
                // rewritten before the child is copied.
                for (Element img : images) {
					// 重新设置页面图片
					resetImgTag(data, img, img.attr("data-src"));
                }
				sb.append(item);
			}
			sb.append("</span></div>");
			// The lazy-load scripts come after the content so they run once the placeholder images
			// exist.
			sb.append(HTMLUtil.LAZYLOAD_JS);
			sb.append(HTMLUtil.LAZYLOAD_CREATE_JS);
			sb.append("</body>");
			data.post_content = sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return e.toString();
		}
		return sb.toString();
	}

    /**
     * Builds the page from fields already in the model, with no network request. post_content is
     * read as raw input by composeArticleBody.
     */
    public static String composeNewsDetail(NewsDetailModel data) {
        StringBuffer sb = new StringBuffer();
        sb.append(HTMLUtil.newCss)
                .append(HTMLUtil.getNewsBodyString(AppContext.isNightThemeMode()));
        composeNewsHead(sb, data);
        composeArticleBody(sb, data);
        sb.append(HTMLUtil.LAZYLOAD_JS);
        sb.append(HTMLUtil.LAZYLOAD_CREATE_JS);
        sb.append("</body>");

        return sb.toString();
    }

    /**
     * 设置文章头部摘要
     */
    private static void composeNewsHead(StringBuffer sb, NewsDetailModel data) {
        // 新闻头部
        sb.append(String.format("<div class='title'>%s</div>", escapeText(data.post_title)));
        sb.append("<div class=\"desc\">");
        sb.append("<span class=\"date\">");
        // Date is formatted by DateUtil. Hit count is appended as is.
        sb.append(DateUtil.getNewsCommonTime(data.post_date));
        sb.append("</span>");
        sb.append("<span class=\"views\"><i class=\"icon icon-new-views\"></i>");
        sb.append(data.post_hits);
        sb.append("</span>");
        sb.append("<span class=\"author-name\" >");
        sb.append(escapeText(data.post_from));
        sb.append("</span>");
    }

    /**
     * 设置文章内容
     */
    public static void composeArticleBody(StringBuffer sb, DetailModel data) {
        // Content is chosen by runtime type. A NewsDetailModel supplies post_content, and any
        // other DetailModel is cast to ForumModel, so another subtype would throw
        // ClassCastException.
        data.pic_list.clear();
        String content = data instanceof  NewsDetailModel ? ((NewsDetailModel) data).post_content : ((ForumModel) data).content;
        LogUtil.e( " html数据 " + data);
        // 去除内联CSS样式,不然这个样式会覆盖自带的CSS
        String html = cleanContent(content
                .replace(" style=\"white-space: normal; clear: both; text-align: center;\"", "")
                .replace(" style=\"white-space: normal; clear: both;\"", "")
                .replace(" style=\"white-space: normal;\"", "")
                .replace("<strong><br/></strong>", "")
                .replace("<p><br/></p>", "")
				.replace("<p>&nbsp;</p>", "")
				.replace("&nbsp;", ""));
		// The cleaned HTML is used as the base URI and then parsed into the document by append, so
		// the serialized document carries the cleaned markup.
		Document doc_content = new Document(html);
		doc_content.append(html);
		sb.append("<div id=\"content_detail\" >");
		Elements imgs = doc_content.select("img");
		// Reads src rather than data-src here because cleaned content still has its real image
		// URLs in src.
		for (Element img : imgs) {
			// 重新设置页面图片
			resetImgTag(data, img, img.attr("src"));
		}
		sb.append(doc_content);
		sb.append("</div>");
	}

	/**
	 * 帖子详情拼接
     */
    public static String composePostDetail(ForumModel data) {
        StringBuffer sb = new StringBuffer();
        sb.append(HTMLUtil.forumCss)
                .append(HTMLUtil.getNewsBodyString(AppContext.isNightThemeMode()));
        composeNewPostHead(sb, data);
        sb.append("<div class=\"a-content\" >");
        sb.append("<div id=\"content_detail\" >");

        // Content that does not start with a paragraph tag is cleaned and wrapped in one
        // paragraph. That branch does not rewrite its images or touch pic_list. Paragraph content
        // goes through composeArticleBody, which does both.
        if (!TextUtils.isEmpty(data.content) ) {
			if(!data.content.startsWith("<p"))  {
				sb.append("<p>");
				sb.append(cleanContent(data.content));
				sb.append("</p>");
			} else {
				composeArticleBody(sb, data);
			}
        }
		// Attached photos follow the body text whether or not content is empty.
		composePostImages(sb, data);

        // content_detail
        sb.append("</div>").append("</div></div></div>");

        sb.append(HTMLUtil.LAZYLOAD_JS);
        sb.append(HTMLUtil.LAZYLOAD_CREATE_JS);
        sb.append("</body>");

        return sb.toString();
    }

	private static void composePostHead(StringBuffer sb, ForumModel data) {
		sb.append("<div class=\"thread-content a-wrap\">");
		sb.append("<div class=\"container\">");
		sb.append("<div class=\"owner-info comments\">");
		sb.append("<div class=\"comment\">");
		sb.append(String.format(Locale.getDefault(), "<a href= \"" + HOST_URL + "/forum/forum/information/id/%1$d \">", data.authoruid));
		sb.append("<div class=\"comment-author clearfix\">");
		sb.append("<div class=\"c-author-img\">");
		sb.append("<img class=\"unveil\" src=\"");
		sb.append(escapeText(data.avatar));
		sb.append("\" alt=\"\">");
		sb.append("</div>");
		sb.append("<div class=\"c-author-info\">");

		sb.append("<span class=\"c-author-name\">");
		sb.append(escapeText(data.author));
		sb.append("</span>");
		sb.append("<div class=\"c-multiple-info\">");
		sb.append("<span class=\"c-author-date\"><i class=\"icon icon-clock\"></i>");
		sb.append(DateUtil.getNewsCommonTime(data.createtime));
		sb.append("</span>");
		sb.append("</div></div></div></a>");
        if (!TextUtils.isEmpty(data.title)) {
			sb.append("<div class=\"container\">");
			sb.append("<div class=\"a-top\">");
			sb.append("<h1>");
			sb.append(escapeText(data.title));
			sb.append("</h1>");
			sb.append("</div></div>");
        }
		sb.append("</div></div></div>");
	}

	private static String getHtmlATag(String type, int uid) {
		// Same link without a class attribute.
		return getHtmlATag(null, type, uid);
	}

	/**
	 * Builds a format string and fills in type and id. For example, fid with 12 yields
	 * /forum/forum/forum/fid/12, and information with 12 yields /forum/forum/information/id/12. A
	 * space is left before the closing quote of href.
	 */
	private static String getHtmlATag(String style, String type, int uid) {
		StringBuilder sb = new StringBuilder();
		sb.append("<a ");
		sb.append(!TextUtils.isEmpty(style) ? "class=\"" + style + "\"" : "");
		sb.append(" href=\"");
		sb.append(HOST_URL);
		if (FORUM_POST_FID.equals(type)) {
			sb.append("/forum/forum/forum/%1$s/%2$d \">");
		}  else {
			sb.append("/forum/forum/%1$s/id/%2$d \">");
        }
		// Locale.getDefault decides the digits %d produces for uid.
		return String.format(Locale.getDefault(), sb.toString(), type, uid);
	}

	private static void composeNewPostHead(StringBuffer sb, ForumModel data) {
		sb.append("<div class=\"head\">");
		sb.append("<div class=\"info\">");
		sb.append("<div class=\"author\">");
		// The author name links to the author's information page, and the source name links to the
		// forum by fid.
		sb.append(getHtmlATag(FORUM_POST_INFORMATION, data.authoruid));
		sb.append(escapeText(data.author));
		sb.append("</a>");
		sb.append("</div>");
		sb.append("<div class=\"desc\">");
		sb.append("<span class=\"date\">");
		sb.append(DateUtil.getNewsCommonTime(data.createtime));
		sb.append("</span><span class=\"source\">来自 ");
		sb.append(getHtmlATag(FORUM_POST_FID, data.fid));
		sb.append(escapeText(data.thread_from));
		sb.append("</a>");
		sb.append("</span></div></div>");

		sb.append(getHtmlATag(FORUM_POST_AVATAR, FORUM_POST_INFORMATION, data.authoruid));
		sb.append("<img class=\"unveil\" src=\"");
		// Avatars with an empty URL fall back to the bundled default head image.
		if (TextUtils.isEmpty(data.avatar)) {
			sb.append(HEADER_HOLDER);
		} else {
			sb.append(escapeText(data.avatar));
		}
		sb.append("\" alt=\"\">");
		sb.append("</a>");
		sb.append("</div>");

		sb.append("<div class=\"container\">");
        if (!TextUtils.isEmpty(data.title)) {
			sb.append("<div class=\"a-top\">");
			sb.append("<h1>");
			sb.append(escapeText(data.title));
			sb.append("</h1>");
			sb.append("</div>");
        }
	}

	public static void composePostImages(StringBuffer sb, ForumModel data) {
		// A null photo list adds nothing. Each photo becomes a lazy-load image with the
		// placeholder as src and big_url in data-src. These URLs are not added to pic_list.
		if (data.imgurl != null) {
			for (ForumPhotos photo : data.imgurl) {
				sb.append("<img class=\"unveil\"");
				sb.append(" src=\"");
				sb.append(IMG_HOLDER);
				sb.append("\" data-src=\"");
				sb.append(escapeText(photo.big_url));
				sb.append("\" data-original=\"");
				sb.append(IMG_HOLDER);
				sb.append("\" />");
			}
		}
	}

	public static void composeShare(StringBuffer sb) {
		// File names of bundled assets, used for the four share targets.
		String [] icons = {"ic_sns_weixin.png", "ic_sns_wx_circle.png",
				"ic_sns_sina.png", "ic_sns_qq.png"};
		sb.append("<div class=\"share-to\">");
		sb.append("<div class=\"banner\">\n");
		sb.append("<div class=\"title\">分享到</div>\n");
		sb.append("<div class=\"divider\"></div>");
		sb.append("</div>");
		sb.append("<div class=\"share-item-group\" id=\"share-content\">");
		// The bound of 4 matches the icon array's length, and each asset path is written into src
		// without quotes.
		for (int i = 0; i < 4; i ++) {
			String icon = icons[i];
			sb.append("<div class=\"share-item\">");
			sb.append("<img class=\"share-icon\" src=");
			sb.append("file:///android_asset/");
			sb.append(icon);
			sb.append(" /></div>");
		}
		sb.append("</div>").append("</div>");
	}

	public static void composePostShare(StringBuffer sb, ForumModel data){
		String [] icons = {"ic_sns_weixin.png", "ic_sns_wx_circle.png",
				"ic_sns_sina.png", "ic_sns_qq.png"};
        sb.append("<div class=\"article-pic-icon\">");
        sb.append("<a href=\"#\" id=\"share-btn\"><i class=\"icon icon-new-share\"></i>分享</a>");
        sb.append("<div class=\"article-pic-icon-number\">");
        // The post id appears both in the relative like URL and in data-id.
        sb.append("<div class=\"like\" like_url=\"/Forum/forum/done_like/id/").append(data.tid)
                .append("\" data-id=\"").append(data.tid).append("\">");
        sb.append("<i class=\"icon icon-new-like\"></i><span class=\"like-num\">");
        sb.append(data.likenum);
        sb.append("</span>");
		sb.append("</div>");
        sb.append("</div>");
        sb.append("</div>");
	}
	
	public static String composeVehicleInfo(String content, int type, boolean isNightModel) {
		String baseCss = HTMLUtil.importCss("wcjs_vehicle_detail");
		StringBuilder sb = new StringBuilder();
		sb.append(baseCss);
		sb.append(isNightModel ? "<body class='night'>" : "<body>");
		// Type 0 opens a car-info item and type 1 a car-conf item. Other values open no item, but
		// the closing tags are still appended after the content.
		switch (type) {
		case 0:
			sb.append("<li class=\"car-info\">");
			break;
		case 1:
			sb.append("<li class=\"car-conf\">");
			break;
		default:
			break;
		}
		// content is inserted as given, with no cleaning or escaping.
		sb.append(content).append("</li></body>");
		return sb.toString();
	}
}
