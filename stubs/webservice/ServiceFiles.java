/*
 * Stand-in of the company's web service for this project (not the real service).
 * The file side: zips a presentation folder on request (with a generated thumbnail.jpg), draws the
 * company logo, and writes the small HTML pages for modules and contacts.
 */
package webservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ServiceFiles {

    private final ServiceData data;

    ServiceFiles(ServiceData data) {
        this.data = data;
    }

    /** The folder of a presentation page, or null when the id is not a plain folder name or has none. */
    File presentationDir(String recordId) {
        if (recordId == null || !recordId.matches("[A-Za-z0-9_.-]+") || recordId.startsWith(".")) {
            return null;
        }
        File dir = new File(new File(data.dataDir, "presentations"), recordId);
        return dir.isDirectory() ? dir : null;
    }

    /** A short hash of the folder's file names and contents, so a changed presentation gets a new URL. */
    String contentHash(String recordId) {
        File dir = presentationDir(recordId);
        if (dir == null) {
            return "0";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (String path : files(dir, "")) {
                md.update(path.getBytes(StandardCharsets.UTF_8));
                md.update((byte) 0);
                if (!path.endsWith("/")) {
                    md.update(Files.readAllBytes(new File(dir, path).toPath()));
                }
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : Arrays.copyOf(md.digest(), 6)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Relative paths under dir, sorted, directories with a trailing '/' before their content. */
    private static List<String> files(File dir, String prefix) {
        List<String> out = new ArrayList<>();
        File[] list = dir.listFiles();
        if (list == null) {
            return out;
        }
        Arrays.sort(list);
        for (File f : list) {
            if (f.isDirectory()) {
                out.add(prefix + f.getName() + "/");
                out.addAll(files(f, prefix + f.getName() + "/"));
            } else {
                out.add(prefix + f.getName());
            }
        }
        return out;
    }

    /** The zip of a presentation folder: explicit directory entries, index.html and thumbnail.jpg at its root. */
    byte[] zip(String recordId) throws IOException {
        File dir = presentationDir(recordId);
        if (dir == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<String> paths = files(dir, "");
            for (String path : paths) {
                zip.putNextEntry(new ZipEntry(path));
                if (!path.endsWith("/")) {
                    zip.write(Files.readAllBytes(new File(dir, path).toPath()));
                }
                zip.closeEntry();
            }
            if (!paths.contains("thumbnail.jpg")) {
                zip.putNextEntry(new ZipEntry("thumbnail.jpg"));
                zip.write(thumbnail(recordId));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A small solid-colour JPEG; the colour follows from the record id, so each presentation has its own. */
    static byte[] thumbnail(String recordId) {
        float hue = (float) ((Math.abs((long) recordId.hashCode()) * 0.618033988749895) % 1.0);
        return image(320, 240, Color.getHSBColor(hue, 0.6f, 0.85f), null, "jpg");
    }

    /** The company logo: a blue square with a white bar. */
    static byte[] logo() {
        return image(96, 96, new Color(0x1E, 0x88, 0xE5), Color.WHITE, "png");
    }

    private static byte[] image(int w, int h, Color fill, Color mark, String format) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, w, h);
        if (mark != null) {
            g.setColor(mark);
            g.fillRect(w / 4, h * 2 / 5, w / 2, h / 5);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!ImageIO.write(img, format, out)) {
                throw new IllegalStateException("no ImageIO writer for " + format);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- HTML pages ----

    String modulePage(String projectId) {
        JsonObject m = data.module(projectId);
        if (m == null) {
            return null;
        }
        String title = ServiceData.str(m.get("ProjectShortDesc"));
        return page(title, "<p>" + esc(ServiceData.str(m.get("GroupName"))) + "</p>"
                + "<p>Module " + esc(projectId) + " of the stand-in service.</p>");
    }

    /** Contact pages: type 1 info, 2 visit records, 3 promotions, 4 privacy consent, 5 access info, 7 samples. */
    String contactPage(String type, String contactId) {
        JsonObject c = data.find("ContactList", "ID", contactId);
        if (c == null) {
            return null;
        }
        String name = ServiceData.str(c.get("ContactName"));
        StringBuilder body = new StringBuilder("<h2 id=\"contact\">" + esc(name) + "</h2><p>"
                + esc(ServiceData.str(c.get("DetailText"))) + "</p>");
        String title;
        switch (type == null ? "" : type) {
            case "1":
                title = "Kişi bilgisi";
                JsonObject sel = data.find("ContactSelection", "ID", ServiceData.str(c.get("ContactSelection")));
                body.append("<p>").append(esc(sel == null ? "" : ServiceData.str(sel.get("SelectionName")))).append("</p>");
                break;
            case "2":
                title = "Ziyaret kayıtları";
                body.append("<table id=\"visits\"><tr><th>Tarih</th><th>Durum</th><th>Not</th></tr>");
                for (JsonObject v : data.visits(null, contactId)) {
                    String done = ServiceData.norm(v.get("VisitDone")).toLowerCase();
                    body.append("<tr><td>").append(esc(ServiceData.str(v.get("CreDate")))).append("</td><td>")
                            .append(done.equals("1") || done.equals("true") ? "Ziyaret edildi" : "Ziyaret edilmedi")
                            .append("</td><td>").append(esc(ServiceData.str(v.get("VisitNote")))).append("</td></tr>");
                }
                body.append("</table>");
                break;
            case "3":
                title = "Promosyonlar";
                body.append("<ul>");
                for (JsonElement e : data.table("ContactProdList")) {
                    if (contactId.equals(ServiceData.norm(e.getAsJsonObject().get("contact_id")))) {
                        JsonObject p = data.find("VisitProdList", "id", ServiceData.norm(e.getAsJsonObject().get("prod_id")));
                        body.append("<li>").append(esc(p == null ? "" : ServiceData.str(p.get("title")))).append("</li>");
                    }
                }
                body.append("</ul>");
                break;
            case "4":
                title = "KVKK onayı";
                String consent = ServiceData.str(c.get("Consent"));
                body.append("<p>Kişisel verilerin işlenmesi onayı: ")
                        .append(consent.isEmpty() ? "kayıt yok" : "verildi, " + esc(consent)).append("</p>");
                break;
            case "5":
                title = "Erişim bilgisi";
                JsonObject gps = data.find("ContactGPSList", "ID", contactId);
                JsonObject unit = data.find("DocUnitList", "ContactID", contactId);
                body.append("<p>").append(gps == null ? "" : esc(ServiceData.str(gps.get("Latitude")) + ", "
                        + ServiceData.str(gps.get("Longitude")))).append("</p><p>")
                        .append(unit == null ? "" : esc(ServiceData.str(unit.get("UnitLine")))).append("</p>");
                break;
            case "7":
                title = "Numuneler";
                body.append("<ul>");
                for (JsonElement e : data.table("SampleList")) {
                    JsonObject s = e.getAsJsonObject();
                    body.append("<li>").append(esc(ServiceData.str(s.get("title")))).append(": ")
                            .append(esc(ServiceData.str(s.get("stock")))).append("</li>");
                }
                body.append("</ul>");
                break;
            default:
                return null;
        }
        return page(title + " - " + name, body.toString());
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html>\n<!-- Stand-in of the company's web service for this project (not the real service). -->\n"
                + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>\n";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
