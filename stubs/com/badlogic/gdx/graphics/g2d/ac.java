// Stand-in for libGDX's TextureAtlas (the engine is absent): parses the text .atlas format and loads each page's PNG size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.utils.a_2;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Parses the text atlas: after a blank line comes a page name, and an unindented line without a
 * colon names a region; only rotate, xy, size and index are read, whereas libGDX also reads orig,
 * offset, split and pad.
 */
public class ac {
	public final ArrayList<ae> regions = new ArrayList<>();

	public ac(com.badlogic.gdx.c.a_2 file) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(file.read(), "UTF-8"))) {
			s page = null;
			ae region = null;
			boolean newPage = true;
			for (String line; (line = in.readLine()) != null;) {
				if (line.trim().isEmpty()) {
					newPage = true;
					continue;
				}
				if (newPage) {
					page = new s(file.sibling(line.trim()));
					newPage = false;
					region = null;
					continue;
				}
				int colon = line.indexOf(':');
				if (!Character.isWhitespace(line.charAt(0)) && colon < 0) {
					region = new ae(page, 0, 0, 0, 0);
					region.name = line.trim();
					regions.add(region);
				} else if (region != null && colon > 0) {
					String key = line.substring(0, colon).trim();
					String[] v = line.substring(colon + 1).split(",");
					if (key.equals("rotate"))
						region.rotate = v[0].trim().equals("true");
					else if (key.equals("xy")) {
						region.o = Integer.parseInt(v[0].trim());
						region.p = Integer.parseInt(v[1].trim());
					} else if (key.equals("size")) {
						int w = Integer.parseInt(v[0].trim()), h = Integer.parseInt(v[1].trim());
						region.q = region.rotate ? h : w;
						region.r = region.rotate ? w : h;
					} else if (key.equals("index"))
						region.index = Integer.parseInt(v[0].trim());
				}
			}
		} catch (IOException e) {
			throw new com.badlogic.gdx.utils.GdxRuntimeException("Error reading atlas: " + file.path(), e);
		}
	}

	/** findRegion(name): the first region of that name, or null. */
	public ae a(String name) {
		for (ae r : regions)
			if (r.name.equals(name))
				return r;
		return null;
	}

	public ae findRegion(String name) {
		return a(name);
	}

	public ae find(String name) {
		return a(name);
	}

	/** findRegions(name): every region of that name, by index. */
	public a_2<ae> b(String name) {
		a_2<ae> found = new a_2<>();
		for (ae r : regions)
			if (r.name.equals(name))
				found.add(r);
		found.sort((x, y) -> x.index - y.index);
		return found;
	}
}
