[
{"question":"Which civilization built the pyramids of Giza?","optA":"Ancient Egyptians","optB":"Romans","optC":"Greeks","optD":"Maya","answer":"A"},
{"question":"Who was the first Roman emperor?","optA":"Julius Caesar","optB":"Augustus","optC":"Nero","optD":"Caligula","answer":"B"},
{"question":"Which writing system did the ancient Egyptians use?","optA":"Cuneiform","optB":"Latin alphabet","optC":"Hieroglyphs","answer":"C"}
]
