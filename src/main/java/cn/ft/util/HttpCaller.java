/*
 * Fetches a URL's body as text over HTTP GET, with an optional process-wide page cache set through
 * setCache. fetch first checks the cache, then builds the request, runs it on a client from
 * newClient, reads the body through readStream and stores it back in the cache. Unknown-host and
 * socket failures leave as an ApiException thrown unchecked through rethrow. Other I/O failures
 * are only logged.
 */
package cn.ft.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;

import cn.ft.model.ApiException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public final class HttpCaller {

	private static PageCache cache = null;

	private static String readStream( InputStream is ) throws IOException {
		BufferedReader reader = null;
		try {
			// Lines are read as UTF-8, whatever charset the response declares.
			reader = new BufferedReader( new InputStreamReader( is, "UTF-8" ) );
		} catch ( UnsupportedEncodingException e ) {
			e.printStackTrace();
			return null;
		}
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ( ( line = reader.readLine() ) != null ) {
				// Every line, the last one too, ends with "\n", so "a\r\nb" comes back as
				// "a\nb\n".
				sb.append( line + "\n" );
			}
		} catch ( IOException e ) {
			// a body cut short is no answer: neither returned nor cached
			e.printStackTrace();
			throw e;
		} finally {
			try {
				// The stream is closed in finally, after a full read or a failed one.
				is.close();
			} catch ( IOException e ) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	public static String fetch( String url, boolean fetchFromCache ) {
		// feed keeps any cached copy. So when fetchFromCache is false and the request fails with a
		// logged error or has no entity, the cached text is still returned; with nothing cached,
		// the result is null.
		String feed = null;
		HttpGet getRequest = null;

		if ( cache != null ) {
			feed = cache.getCached( url );
			if ( feed != null && fetchFromCache ) {
				return feed;
			}
		}

		try {
			URI uri = new URI( url );
			getRequest = new HttpGet( uri );
			getRequest.setHeader( HTTP.USER_AGENT, "ftbook v2.40" );

		} catch ( URISyntaxException e ) {
			// A URL the URI parser rejects is retried with spaces turned into '+', so "a b"
			// becomes "a+b".
			String fixedUrl = url.replace( ' ', '+' );
			getRequest = new HttpGet( fixedUrl );
			getRequest.setHeader( HTTP.USER_AGENT, "ftbook v2.40" );
			e.printStackTrace();
		}

		HttpClient client = newClient();
		try {
			HttpResponse getResponse = null;
			try {
				getResponse = client.execute( getRequest );
			} catch ( UnknownHostException e ) {
				// The type argument lets the checked ApiException pass as unchecked, and the
				// leading throw tells the compiler this branch never falls through.
				throw HttpCaller.<RuntimeException>rethrow( new ApiException( "亲，不能连接非听服务，请稍候重试！" ) );
			} catch ( SocketException e ) {
				throw HttpCaller.<RuntimeException>rethrow( new ApiException( "升级失败，请稍候重试！" ) );
			}
			HttpEntity entity = getResponse.getEntity();
			if ( entity != null ) {
				InputStream is = entity.getContent();
				feed = readStream( is );
				if ( cache != null ) {
					cache.put( url, feed );
				}
			}
		} catch ( ClientProtocolException e ) {
			e.printStackTrace();
		} catch ( IOException e ) {
			e.printStackTrace();
		}
		// This is logged on every path that returns, after the request has run.
		Log.d( "request:", "Caller.doGet " + url );
		return feed;
	}

	/**
	 * A client that routes its calls through the proxy the JVM's proxy properties name, where set.
	 */
	public static HttpClient newClient() {
		HttpClient client = new DefaultHttpClient();
		// Integer.getInteger falls back to port 80 when http.proxyPort is unset or not a number.
		if ( System.getProperty( "http.proxyHost" ) != null ) {
			client.getParams().setParameter( ConnRoutePNames.DEFAULT_PROXY,
					new HttpHost( System.getProperty( "http.proxyHost" ), Integer.getInteger( "http.proxyPort", 80 ) ) );
		}
		return client;
	}

	public static void setCache( PageCache cache ) {
		HttpCaller.cache = cache;
	}

	// Throws a checked exception without declaring it on the caller
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		// The cast to T is erased, so the throwable leaves unchanged whatever its type.
		throw (T) thrown;
	}
}
